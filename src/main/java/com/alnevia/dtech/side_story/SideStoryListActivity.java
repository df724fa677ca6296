/*
 * Shows a paged list of side stories, one title row with an arrow each, loaded from a fixed
 * endpoint through PagedListActivity. Tapping a row opens SideStoryVideoListActivity with that
 * story's id.
 */
package com.alnevia.dtech.side_story;

import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 侧记
 */
public class SideStoryListActivity extends PagedListActivity<SideStoryBean>
{

	@Override
	protected TypeToken getResponseType ( )
	{
		return new SideStoryListTypeToken (this);
	}

	/**
	 * This list sends no query parameters of its own.
	 */
	@Override
	protected void addRequestParams ( HttpUrl.Builder builder )
	{

	}

	@Override
	protected String getUrl ( )
	{
		return "http://203.0.113.10:8080/djgl/phone/querySideStoryList.do";
	}

	/**
	 * Load failures get no extra handling here.
	 */
	@Override
	protected void onLoadFailed ( Throwable t )
	{

	}

	@Override
	protected void bindItem ( final ViewHolder holder, SideStoryBean bean )
	{
		holder.setText ( R.id.title,bean.getTitle ( ) );
	}

	@Override
	protected int getItemLayout()
	{
		return R.layout.title_arrow;
	}

	@Override
	protected void onItemClicked(int position, SideStoryBean info )
	{
		Bundle bundle = new Bundle ( );
		// The "id" key must match the key SideStoryVideoListActivity reads in onCreate.
		bundle.putString ( "id",info.getId () );
		AppUtils.startActivity ( this,SideStoryVideoListActivity.class,bundle );
	}
}
