/*
 * Screen where a member picks a member category and, for two of the categories, enters a base
 * amount to get a fee. userType() opens a menu built from party_type_arrays with a
 * PartyUserTypeSelectListener. showTypeDetail(position) either hands off to PartyJobUserActivity
 * for position 0, or reveals the calculation area with that category's explanation, highlighting
 * its digits in red. In the second case it also stores the category in selectedType. js() reads
 * selectedType to choose the two-band or the four-band rate.
 */
package com.alnevia.dtech.party_cost;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.ClearableEditText;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.LeftRightTextViewCustomCell;
import com.alnevia.dtech.yanbian.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户选择类型
 */

public class PartyUserTypeActivity extends BaseActivity {

    @Bind(R.id.df_explain)
    TextView mDfExplain;
    String[] partyTypeNames;
    @Bind(R.id.user_type)
    LeftRightTextViewCustomCell mUserType;
    @Bind(R.id.ll_js)
    LinearLayout mLlJs;
    @Bind(R.id.pay_numbr)
    LeftRightTextViewCustomCell mPayNumbr;
    @Bind(R.id.user_pay_number)
    ClearableEditText mUserPayNumber;


    /**
     * 0 means no calculable category has been chosen. showTypeDetail never stores 0, so js()
     * computes nothing until position 1 or 2 has been picked.
     */
    private int selectedType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_user_type);
        ButterKnife.bind(this);
        partyTypeNames = getResources().getStringArray(R.array.party_type_arrays);
    }

    @OnClick(R.id.user_type)
    public void userType() {

        DialogUtils.showMenu(this, getString(R.string.lable_user_type), partyTypeNames, null, new PartyUserTypeSelectListener(this));
    }


    void showTypeDetail(int position) {
        switch (position) {
            case 0:

                AppUtils.startActivity(this, PartyJobUserActivity.class);
                // Finishing here means pressing back on the job-user screen skips this screen.
                finish();
                break;
            case 1:
                mLlJs.setVisibility(View.VISIBLE);
                mUserType.setRight(partyTypeNames[position]);
                mDfExplain.setText(highlightNumbers(getString(R.string.explain_one)));
                selectedType = position;


                break;
            case 2:
                mLlJs.setVisibility(View.VISIBLE);
                mUserType.setRight(partyTypeNames[position]);
                mDfExplain.setText(highlightNumbers(getString(R.string.explain_two)));
                selectedType = position;

                break;

        }
    }


    @OnClick(R.id.js)
    public void js() {
        AppUtils.hideSoftInput(this);
        mPayNumbr.getDetailTextView().setTextColor(getResources().getColor(R.color.red));
        mPayNumbr.getDetailTextView().setTextSize(25);
        // With an empty input nothing is recalculated, and any earlier amount stays on screen.
        if (!TextUtils.isEmpty(mUserPayNumber.getText() + "")) {
            double inputone;
            try {
                inputone = Double.parseDouble("" + mUserPayNumber.getText());
            } catch (NumberFormatException e) {
                ToastUtils.show(this, R.string.toast_amount_invalid);
                return;
            }

            // Example with an input of 6000: category 1 uses the 5000 threshold, so 1% gives 60.0.
            // Category 2 places 6000 in the band up to 10000, so 1.5% gives 90.0.
            if (selectedType == 1) {
                mPayNumbr.setRight(PartyFeeCalculator.calculateFeeTwoTier(inputone)+ getString(R.string.yuan));
            }
            if (selectedType == 2) {
                mPayNumbr.setRight(PartyFeeCalculator.calculateFee(inputone)+ getString(R.string.yuan));

            }
        }

    }
    //将文本中的数字标为红色
    private SpannableStringBuilder highlightNumbers(String source) {
        // Every run of consecutive digits gets its own red span. For example, a text containing
        // 3000 and 5000 gets two spans, each covering exactly four characters.
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(source);
        final Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            ssb.setSpan(new ForegroundColorSpan(Color.RED),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return ssb;
    }

}
