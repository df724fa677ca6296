/*
 * Screen where a salaried member chooses an employment category, enters three pay items and four
 * deductions, and sees the resulting monthly fee. userType() opens a menu built from
 * user_type_arrays with a PartyJobUserSelectListener. updateTypeHints(position) relabels the three
 * pay fields for the chosen category and reveals the calculation area. js() adds the pay items,
 * subtracts the deductions and passes the net amount to PartyFeeCalculator.calculateFee. The
 * calculation does not depend on the chosen category.
 */
package com.alnevia.dtech.party_cost;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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


public class PartyJobUserActivity extends BaseActivity {

    /**
     * Menu labels indexed by menu position. Both userType() and updateTypeHints read this array,
     * so it must be loaded in onCreate before either can run.
     */
    String[] userTypeNames;

    @Bind(R.id.edit_input_one)
    ClearableEditText mEditInputOne;
    @Bind(R.id.edit_input_two)
    ClearableEditText mEditInputTwo;
    @Bind(R.id.edit_input_three)
    ClearableEditText mEditInputThree;
    @Bind(R.id.yanglbx)
    ClearableEditText mYanglbx;
    @Bind(R.id.yilbx)
    ClearableEditText mYilbx;
    @Bind(R.id.zynj)
    ClearableEditText mZynj;
    @Bind(R.id.grds)
    ClearableEditText mGrds;
    @Bind(R.id.pay_numbr)
    LeftRightTextViewCustomCell mPayNumbr;
    @Bind(R.id.ll_js)
    LinearLayout mLlJs;
    @Bind(R.id.user_type)
    LeftRightTextViewCustomCell mUserType;
    @Bind(R.id.ll_one)
    TextInputLayout mLlOne;
    @Bind(R.id.js)
    Button mJs;
    @Bind(R.id.ll_two)
    TextInputLayout mLlTwo;
    @Bind(R.id.ll_three)
    TextInputLayout mLlThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_job_user);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        userTypeNames = getResources().getStringArray(R.array.user_type_arrays);
    }


    @OnClick(R.id.user_type)
    public void userType() {

        DialogUtils.showMenu(this, getString(R.string.lable_user_type), userTypeNames, null, new PartyJobUserSelectListener(this));
    }

    /**
     * Positions 0 to 2 each set the cell text and three hints. Any other position only reveals the
     * calculation area and leaves the previous labels in place.
     */
    final void updateTypeHints(int position) {
        mLlJs.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                mUserType.setRight(userTypeNames[position]);
                mLlOne.setHint("职务工资");
                mLlTwo.setHint("级别工资");
                mLlThree.setHint("津贴补贴");
                break;
            case 1:
                mUserType.setRight(userTypeNames[position]);
                mLlOne.setHint("岗位工资");
                mLlTwo.setHint("薪级工资");
                mLlThree.setHint("绩效工资");
                break;
            case 2:
                mLlOne.setHint("岗位工资");
                mLlTwo.setHint("技术等级（职务）工资");
                mLlThree.setHint("津贴补贴");
                mUserType.setRight(userTypeNames[position]);
                break;

        }
    }


    @OnClick(R.id.js)
    public void js() {

        AppUtils.hideSoftInput(this);
        // Result styling (red, size 25) is applied again on every press, before the fields are
        // validated.
        mPayNumbr.getDetailTextView().setTextColor(getResources().getColor(R.color.red));
        mPayNumbr.getDetailTextView().setTextSize(25);
        //工资项合计减去各项扣款
        double inputone = 0.0;
        // Empty fields are skipped, so they count as zero. Each filled field is read with
        // Double.parseDouble; a field that is not a number is refused with a message.
        try {
            if (!TextUtils.isEmpty(mEditInputOne.getText() + ""))
                inputone += Double.parseDouble("" + mEditInputOne.getText());
            if (!TextUtils.isEmpty(mEditInputTwo.getText() + ""))
                inputone += Double.parseDouble("" + mEditInputTwo.getText());
            if (!TextUtils.isEmpty(mEditInputThree.getText() + ""))
                inputone += Double.parseDouble("" + mEditInputThree.getText());
            if (!TextUtils.isEmpty(mYanglbx.getText() + ""))
                inputone -= Double.parseDouble("" + mYanglbx.getText());
            if (!TextUtils.isEmpty(mYilbx.getText() + ""))
                inputone -= Double.parseDouble("" + mYilbx.getText());
            if (!TextUtils.isEmpty(mZynj.getText() + ""))
                inputone -= Double.parseDouble("" + mZynj.getText());
            if (!TextUtils.isEmpty(mGrds.getText() + ""))
                inputone -= Double.parseDouble("" + mGrds.getText());
        } catch (NumberFormatException e) {
            ToastUtils.show(this, R.string.toast_amount_invalid);
            return;
        }

        // A net amount of zero or less clears the shown amount instead of showing a fee. Example:
        // pay items 3000, 1000 and 500 minus deductions 200, 100, 50 and 50 give 4100. That falls
        // in the 1% band, so calculateFee returns 41.0 and the cell shows "41.0" followed by the
        // currency string.
        if (inputone <= 0) {
            mPayNumbr.setRight("");
        } else {
            mPayNumbr.setRight(PartyFeeCalculator.calculateFee(inputone) + getString(R.string.yuan));

        }

    }
}
