/*
 * Lists the videos of one side story. The story id arrives as the "id" extra and is added as a
 * query parameter to each request. Each row shows the title, cover image, description, issue time
 * and duration. Tapping a row hands the whole VideoBean to VideoDetailActivity.
 */
package com.alnevia.dtech.side_story;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.videoresource.VideoBean;
import com.alnevia.dtech.videoresource.VideoDetailActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 侧记详情视频列表
 */
public class SideStoryVideoListActivity extends PagedListActivity<VideoBean>
{
	private String sideStoryId;

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		// Reads the "id" that SideStoryListActivity puts in the launch bundle.
		sideStoryId = AppUtils.getExtra( "id",String.class,getIntent () );
	}

	@Override
	protected TypeToken getResponseType ( )
	{
		return new VideoListTypeToken (this);
	}

	@Override
	protected void addRequestParams ( HttpUrl.Builder builder )
	{
		// Every page request for this screen carries the story id, which limits the reply to that
		// story's videos.
		builder.addQueryParameter ( "id",sideStoryId );
	}

	@Override
	protected String getUrl ( )
	{
		return "http://203.0.113.10:8080/djgl/phone/queryVideoOfSideStory.do";
	}

	@Override
	protected void onLoadFailed ( Throwable t )
	{

	}

	@Override
	protected void bindItem ( final ViewHolder holder , VideoBean item )
	{
		holder.setText ( R.id.video_title , item.getTitle ( ) );
		final ImageView videoIcon = ( ImageView ) holder.getView ( R.id.video_icon );
		// Glide shows video_default_icon until the picture at getPicPath has loaded into the row's
		// icon.
		Glide.with ( this ).load ( item.getPicPath ( ) )
		     .placeholder ( R.drawable.video_default_icon )
		     .into ( videoIcon );
		holder.setText ( R.id.video_des , item.getDes ( ) );
		holder.setText ( R.id.video_push_time , item.getIssueTime ( ) );
		holder.setText ( R.id.video_time , item.getDuration ( ) );
	}

	@Override
	protected int getItemLayout()
	{
		return R.layout.video_list_activity;
	}

	@Override
	protected void onItemClicked(int position , VideoBean info )
	{
		Bundle args = new Bundle ( );
		// The bean travels as a Serializable under key_video_bean, so the detail screen gets every
		// field shown in the row.
		args.putSerializable ( "key_video_bean" , info );
		AppUtils.startActivity ( this , VideoDetailActivity.class , args );
	}
}
