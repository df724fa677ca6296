/*
 * Home screen that turns each tile tap into the launch of another screen. ButterKnife.bind hands
 * the layout to YBMainActivity$$ViewBinder, whose listeners call the public tile methods. A single
 * page is sent as a title and url in a Bundle nested under the "bundle" extra. A choice of sites
 * is sent as a list of MainSelectBean under "bean" to MainWebListActivity, where
 * MainWebItemClickListener opens the chosen entry. The exitPending flag is set by onBackPressed
 * and cleared by onResume, so leaving takes two back presses.
 */
package com.alnevia.dtech.jindalai;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.bmfw.BMFWListActivity;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.vote.VoteListActivity;
import com.alnevia.dtech.weixinaction.WeiXinClassListActivity;
import com.alnevia.dtech.yanbian.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YBMainActivity extends BaseActivity {

    /**
     * True after one back press with no resume since; onBackPressed reads it to decide between
     * warning and leaving.
     */
    private boolean exitPending = false;
    /**
     * Created and registered with the WeChat SDK in onCreate.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jindalai_main);
        // Binding must follow setContentView because the generated binder looks the tile views up
        // in the layout just set; without that layout, the required-view lookups throw.
        ButterKnife.bind(this);

        final String appId = "YOUR_WECHAT_APP_ID";
        // The third argument, false, turns off the SDK's signature check; registerApp then
        // registers the same app id with the installed WeChat client.
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.registerApp(appId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens BMFWListActivity with the same nested "bundle" extra as the web pages, so that screen
     * finds title and url inside the Bundle stored under "bundle", not as top-level extras.
     */
    @OnClick(R.id.tv_bmfw)
    public void bmfu() {
        Intent intent = new Intent(this, BMFWListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.main_title_bmfw));
        bundle.putString("url", "http://www.ybnews.cn/yanbianfc/");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Opens WebViewShowActivity on one fixed page, titled from a string resource.
     */
    @OnClick(R.id.tv_bxrx)
    public void bxrx() {
        Intent intent = new Intent(this, WebViewShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.main_title_bxrx));
        bundle.putString("url", "http://bxrx.yb983.com/3g/");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Bound to tv_aqsc despite its name; it is the same single-page launch as bxrx.
     */
    @OnClick(R.id.tv_aqsc)
    public void lxlw() {
        Intent intent = new Intent(this, WebViewShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.main_title_lxlw));
        bundle.putString("url", "http://www.ybsafe.gov.cn/wap/ybsafe/sj_sy.html");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * The launch itself is left to AppUtils.openAlipay, which gets this activity as its context.
     */
    @OnClick(R.id.tv_zxzf)
    public void zxzf() {
        AppUtils.openAlipay(this);
    }

    @OnClick(R.id.tv_hdtp)
    public void hdtp() {
        startActivity(new Intent(this, VoteListActivity.class));
    }

    /**
     * Builds the two-entry list that MainWebListActivity shows; each MainSelectBean takes an id
     * string, two string resources, a url and a drawable.
     */
    @OnClick(R.id.ly_ybshyl)
    public void ybshyl() {

        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("1", getString(R.string.main_title_ybshyl), getString(R.string.f_shyl), "http://www.yb983.com/",
                R.drawable.yb_icon_xxg));
        mList.add(new MainSelectBean("2", getString(R.string.select_web_yb114), getString(R.string.f_shylhy), "http://yanbian.114hyw.com/",
                R.drawable.yb_icon_oneonefour));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        // The cast is needed because the declared type is List; the runtime ArrayList is
        // Serializable, and each MainSelectBean must be serializable too for the intent to be
        // sent.
        bundle.putSerializable("bean", (Serializable) mList);
        // putExtras merges the Bundle's keys into the intent, so the receiver reads "bean" as a
        // top-level extra, unlike the nested "bundle" extra that the single-page launches use.
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Same list launch as ybshyl, with two other sites.
     */
    @OnClick(R.id.ly_ybly)
    public void ybly() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("1", getString(R.string.select_web_yblyw), getString(R.string.f_yblyw), "http://www.yanbianlvyou.com/",
                R.drawable.main_list_ybly));
        mList.add(new MainSelectBean("2", getString(R.string.select_web_bsgl), getString(R.string.f_ybbsgjlvx), "http://www.ebsits.com/",
                R.drawable.ybbsglv));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ly_ybms)
    public void ybms() {
        Intent intent = new Intent(this, WebViewShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.select_web_ybtxms));
        bundle.putString("url", "http://www.tx84.com/YBTX/zwmeishi.html");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Same two-entry list launch, with sports sites.
     */
    @OnClick(R.id.ly_zqzx)
    public void zqzx() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("1", getString(R.string.select_web_ybtydjw), getString(R.string.f_ybty), "http://djwybz0323.ybyulong.com/",
                R.drawable.main_list_rmzf));
        mList.add(new MainSelectBean("2", getString(R.string.select_web_ybfdzqjlb), getString(R.string.f_fdzqjl),
                "http://www.yanbianfc.com/", R.drawable.main_list_fdzq));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ly_jyzx)
    public void jyzx() {
        Intent intent = new Intent(this, WebViewShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.select_web_ybjy));
        bundle.putString("url", "http://www.ybedu.net/web2/");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Both entries share one icon; only the title, the second line and the url tell them apart.
     */
    @OnClick(R.id.ly_ybst)
    public void ybst() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("1", getString(R.string.select_web_ybstzw), getString(R.string.f_ygdsw), "http://p.iybtv.com/",
                R.drawable.ybst));
        mList.add(new MainSelectBean("2", getString(R.string.select_web_ybsthw), getString(R.string.f_ybdswhw), "http://m.iybtv.com/",
                R.drawable.ybst));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Bound to ly_gwzx. Entry "2" is added before "1", and MainWebItemClickListener picks beans by
     * position, so tapping row 0 opens the "2" entry; the id strings play no part in that lookup.
     */
    @OnClick(R.id.ly_gwzx)
    public void ybfs() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("2", getString(R.string.select_web_ybgwt), getString(R.string.f_gwzx), "http://www.ybgwt.cn/",
                R.drawable.main_list_gwt));
        mList.add(new MainSelectBean("1", getString(R.string.select_web_ybwhw), getString(R.string.f_gwzxwh), "http://ybwh.org/",
                R.drawable.main_list_whw));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Three entries added in the order "2", "1", "3"; row 0 therefore opens the "2" entry, because
     * position alone selects the bean.
     */
    @OnClick(R.id.ly_ybxw)
    public void ybxw() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("2", getString(R.string.select_web_ybrb), getString(R.string.f_ybrb), "http://www.hybrb.com/",
                R.drawable.main_list_ybrb));
        mList.add(new MainSelectBean("1", getString(R.string.select_web_ybcb), getString(R.string.f_ybcb), "http://www.ybnews.cn/",
                R.drawable.main_list_ybcb));
        mList.add(new MainSelectBean("3", getString(R.string.select_web_sjfhw), getString(R.string.f_sjfhw), "http://i.ifeng.com/",
                R.drawable.icon_sjfhw));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ly_dangjian)
    public void dangjian() {
        startActivity(new Intent(this, TstdAndDbuildActivity.class));
    }

    /**
     * Bound to ly_zhengwu; both entries share one icon.
     */
    @OnClick(R.id.ly_zhengwu)
    public void ybzw() {
        List<MainSelectBean> mList = new ArrayList<>();
        mList.add(new MainSelectBean("1", getString(R.string.select_web_ybzzwgk), getString(R.string.f_ybrmzf), "http://www.ybzzwgk.gov.cn/",
                R.drawable.main_list_rmzf));
        mList.add(new MainSelectBean("2", getString(R.string.select_web_ybzrmzf), getString(R.string.f_ybrmzfzw), "http://www.yanbian.gov.cn/",
                R.drawable.main_list_rmzf));
        Intent intent = new Intent(this, MainWebListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) mList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Bound to ly_dongtai; a plain launch with no extras.
     */
    @OnClick(R.id.ly_dongtai)
    public void wxdt() {
        startActivity(new Intent(this, WeiXinClassListActivity.class));
    }

    /**
     * Opens YBSTListActivity, which supplies its own URL for the list instead of receiving
     * entries.
     */
    @OnClick(R.id.ly_ybds)
    public void ybds() {
        startActivity(new Intent(this, YBSTListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from any screen that these tiles open resets the warning. For example: press
        // back, open a tile, return, and the next back press warns again instead of leaving.
        exitPending = false;
    }

    // The first back press only shows a hint; the next one leaves the activity.
    @Override
    public void onBackPressed() {
        // No timeout applies: the flag stays set until the next resume, so a second press minutes
        // later still leaves.
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, R.string.jindalai_back_twice_exit, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the ButterKnife.bind made in onCreate, through the generated binder.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value, for BaseActivity's status-bar
        // hook.
        return R.color.black;
    }
}
