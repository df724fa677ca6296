/*
 * ButterKnife binder for HotNewsDetailActivity. bind fills the activity's five @Bind fields from
 * the layout and unbind clears them, so bind must run after setContentView and before any field is
 * read.
 */
package com.alnevia.dtech.hotnews;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class HotNewsDetailActivity$$ViewBinder<T extends HotNewsDetailActivity>
    implements ButterKnife.ViewBinder<T>
{

    public HotNewsDetailActivity$$ViewBinder()
    {
    }


    @Override
    public void bind(final ButterKnife.Finder finder, T target, final Object source)
    {
        // findRequiredView throws if the id is absent, using the quoted field description in its
        // message. castView then casts to the field's type, so if a view's class changes in the
        // layout, the failure shows here rather than later.
        target.mTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_weixin_detail_titile, "field \'mTitle\'"), R.id.tv_weixin_detail_titile,
                                        "field \'mTitle\'");
        target.mFrom = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_weixin_detail_from, "field \'mFrom\'"), R.id.tv_weixin_detail_from,
                                       "field \'mFrom\'");
        target.mTime = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_weixin_detail_time, "field \'mTime\'"), R.id.tv_weixin_detail_time,
                                       "field \'mTime\'");
        target.mWebview = finder.<WebView>castView(finder.findRequiredView(source, R.id.wv_weixin, "field \'mWebview\'"),
                                         R.id.wv_weixin, "field \'mWebview\'");
        target.mBottomsheet = finder.<BottomSheetLayout>castView(finder.findRequiredView(
                source, R.id.bottomsheet, "field \'mBottomsheet\'"), R.id.bottomsheet, "field \'mBottomsheet\'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling the fields drops the activity's references to its views once they are no longer
        // needed.
        target.mTitle = null;
        target.mFrom = null;
        target.mTime = null;
        target.mWebview = null;
        target.mBottomsheet = null;

    }
}
