/*
 * Detail screen for one online training. It takes the TrainBean from the launch intent, shows the
 * first course's cover, and offers two tabs, a brief and the course catalogue, opening on the
 * catalogue. Playback starts from the play button, which picks the last course recorded by
 * TrainProgressHelper, or from a catalogue tap relayed through CourseSelectListener. Both paths go
 * through startPlayer, which also passes the saved position. Organisation managers get a search
 * action that lists organisations for this training.
 */
package com.alnevia.dtech.train;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

/**
 * 培训课程详情.
 */
public class OnlineTrainDetailActivity extends AppCompatActivity implements CourseSelectListener
{
	private TrainBean trainBean;

	@Bind ( R.id.video_icon )
	ImageView mVideoIcon;
	@Bind ( R.id.play )
	ImageView mPlay;
	@Bind ( R.id.tabs )
	TabLayout mTabs;
	@Bind ( R.id.viewpager )
	ViewPager mViewpager;

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		setContentView ( R.layout.activity_online_train_detail );

		ButterKnife.bind ( this );

		Toolbar toolbar = ( Toolbar ) findViewById ( R.id.toolbar );
		// The empty title leaves only the navigation icon and menu on the toolbar.
		toolbar.setTitle ( "" );
		setSupportActionBar ( toolbar );
		toolbar.setNavigationIcon ( R.drawable.home_as_up_indicator_bg );

		// trainBean must be read before setupViewPager and loadCoverImage, which both use it.
		trainBean = AppUtils.getExtra( "KEY_TRAIN_BEAN" , TrainBean.class , getIntent ( ) );
		setupViewPager ( mViewpager , mTabs );
		loadCoverImage ( );
	}

	@Override
	protected void onPostCreate ( Bundle savedInstanceState )
	{
		super.onPostCreate ( savedInstanceState );
		// Tinting runs in onPostCreate, once the content view exists, because setupStatusBar
		// reaches the first child of android.R.id.content.
		setupStatusBar ( );
	}


	@Override
	public boolean onCreateOptionsMenu ( Menu menu )
	{
		// Managers look up each organisation's study durations of this training.
		if ( UserRoles.isOrgDep ( UserVo.getLoginUserInfo ( this ) ) )
		{
			getMenuInflater ( ).inflate ( R.menu.menu_org_search , menu );
		}
		return super.onCreateOptionsMenu ( menu );
	}

	@Override
	public boolean onOptionsItemSelected ( MenuItem item )
	{

		switch ( item.getItemId ( ) )
		{
			case R.id.action_search :
				Bundle bundle = new Bundle ( );
				// "tid" carries this training's id to OrgListActivity.
				bundle.putString ( "tid" , trainBean.getId ( ) );
				AppUtils.startActivity ( this , OrgListActivity.class , bundle );
				break;
			// The toolbar's up arrow closes this screen.
			case android.R.id.home :
				finish ( );
				break;
		}

		// Every item also reaches the base handler, including the two handled above.
		return super.onOptionsItemSelected ( item );
	}


	private void loadCoverImage ( )
	{
		List<CourseBean> courses = trainBean.getVideo ( );
		// With no courses the cover keeps whatever image the layout sets.
		if ( courses != null && courses.size ( ) > 0 )
		{
			Glide.with ( this ).load ( courses.get ( 0 ).getIcon ( ) )
			     .placeholder ( R.drawable.video_default_icon )
			     .into ( mVideoIcon );

		}
	}


	private void setupViewPager ( ViewPager viewPager , TabLayout tabLayout )
	{
		TabPagerAdapter adapter = new TabPagerAdapter ( getSupportFragmentManager ( ) );

		TrainDetailFragment brief = new TrainDetailFragment ( );
		Bundle args = new Bundle ( );
		// Both fragments share this Bundle with the same TrainBean. The catalogue reads it under
		// KEY_TRAIN_BEAN in its onCreate, and neither fragment changes it.
		args.putSerializable ( "KEY_TRAIN_BEAN" , trainBean );
		brief.setArguments ( args );
		adapter.addTab ( brief , getString ( R.string.brief ) );

		OnlineTrainCategoryListFragment courseList = new OnlineTrainCategoryListFragment ( );
		courseList.setArguments ( args );
		// Catalogue taps come back to this activity through onCourseSelected.
		courseList.setCourseClickListener ( this );
		adapter.addTab ( courseList , getString ( R.string.catalog ) );

		viewPager.setAdapter ( adapter );
		tabLayout.setupWithViewPager ( viewPager );

		// Index 1 is the catalogue tab, so the screen opens on the course list rather than the
		// brief.
		viewPager.setCurrentItem ( 1 );
	}

	@OnClick ( R.id.play )
	public void playVedio ( )
	{
		// Looks up the last course watched in this training, which the play button resumes.
		String courseId = TrainProgressHelper.getCourseId ( this , trainBean.getId ( ) );
		List<CourseBean> courses = trainBean.getVideo ( );
		CourseBean course = null;
		if ( courses == null || courses.isEmpty ( ) )
		{
			ToastUtils.show ( this , "暂无视频信息" );
			return;
		}
		// No saved course id means nothing has been watched, so the first course plays.
		if ( TextUtils.isEmpty ( courseId ) )
		{
			course = courses.get ( 0 );
		}
		else
		{
			// The loop does not stop at a match, so if ids repeat the last match wins. For
			// example, saved id c2 with courses [c1, c2] picks c2.
			for ( CourseBean entry : courses )
			{
				if ( courseId.equals ( entry.getId ( ) ) )
				{
					course = entry;
				}
			}
		}

		// A saved id that matches no course falls back to the first one. For example, id c9 with
		// courses [c1, c2] plays c1.
		if ( course == null )
		{
			course = courses.get ( 0 );
		}

		startPlayer ( course );
	}

	@Override
	public void onCourseSelected ( CourseBean course )
	{
		startPlayer ( course );
	}

	private void startPlayer ( CourseBean course )
	{
		Bundle extras = new Bundle ( );
		extras.putSerializable ( "key_train" , trainBean );
		extras.putSerializable ( "key_course" , course );
		// The URL is also passed as a plain string. video_position is the saved progress for this
		// training and course pair, handed to TrainVideoPlayActivity.
		extras.putString ( "video_url" , course.getUrl ( ) );
		extras.putLong ( "video_position" , TrainProgressHelper
				.getProgress ( this , trainBean.getId ( ) , course.getId ( ) ) );

		AppUtils.startActivity ( this , TrainVideoPlayActivity.class , extras );
	}

	protected void setupStatusBar ( )
	{
		SystemBarTintManager tintManager = new SystemBarTintManager ( this );
		tintManager.setStatusBarTintEnabled ( true );
		tintManager.setStatusBarTintResource ( R.color.black );
		// Takes the root of the inflated layout so it can make room for the tinted status bar.
		ViewGroup contentView = ( ViewGroup ) ( ( ViewGroup ) getWindow ( ).getDecorView ( )
				.findViewById ( android.R.id.content ) ).getChildAt ( 0 );
		// setFitsSystemWindows needs API 14, so older devices skip it.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH )
		{
			contentView.setFitsSystemWindows ( true );
		}
	}
}
