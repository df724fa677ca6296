/*
 * Shows the course catalogue of one training, with a line reporting where the user last stopped
 * watching. The TrainBean comes from the KEY_TRAIN_BEAN argument in onCreate. loadData fills the
 * adapter straight from the bean's video list without a network request. onResume refreshes the
 * last-watch line from TrainProgressHelper. Course taps are passed to the CourseSelectListener the
 * host sets.
 */
package com.alnevia.dtech.train;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;

import com.alnevia.base.BaseListFragment;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.widget.pulltorefresh.IPullToRefresh;
import com.alnevia.dtech.yanbian.R;

import io.vov.vitamio.utils.StringUtils;

import java.util.List;

/**
 * 目录Fragment.
 */
public class OnlineTrainCategoryListFragment extends BaseListFragment<CourseBean>
{
	/**
	 * Set from the arguments in onCreate. loadData and updateLastWatchTime both dereference it, so
	 * the fragment needs the KEY_TRAIN_BEAN argument.
	 */
	TrainBean trainBean;
	/**
	 * Stays null until the host calls setCourseClickListener. Taps made before then are ignored.
	 */
	private CourseSelectListener   courseClickListener;
	private BaseListAdapter<CourseBean> courseAdapter;
	@Bind ( R.id.last_watch_time )
	TextView mLastWatchTime;

	public void setCourseClickListener ( CourseSelectListener listener )
	{
		this.courseClickListener = listener;
	}

	@Override
	protected int getLayoutId ( )
	{
		return R.layout.fragment_train_course_list;
	}

	@Override
	public void onViewCreated ( View view , Bundle savedInstanceState )
	{
		// Assigned straight from the view before the base class starts the first load, so every
		// loadData call can use it.
		mLastWatchTime = ( TextView ) view.findViewById ( R.id.last_watch_time );
		super.onViewCreated ( view , savedInstanceState );
		// Pull-to-refresh is turned off because the whole list comes from the argument bean, so
		// there is nothing to refetch.
		listView.setMode ( IPullToRefresh.Mode.DISABLED );
		// This first fill runs before onResume, so updateLastWatchTime sees the final item count.
		loadData ( true );
	}

	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		Bundle arg = getArguments ( );
		if ( arg != null )
		{
			this.trainBean = ( TrainBean ) arg.getSerializable ( "KEY_TRAIN_BEAN" );
		}
	}

	@Override
	public void onResume ( )
	{
		super.onResume ( );
		updateLastWatchTime ( );
	}

	@Override
	protected BaseAdapter createAdapter ( )
	{
		// Kept as a typed reference so loadData can call setItems on it.
		courseAdapter = new CourseListAdapter ( this , getActivity ( ) , R.layout.subtitle_arrow );
		return courseAdapter;
	}

	@Override
	protected void loadData ( boolean isRefresh )
	{
		List<CourseBean> courseList = trainBean.getVideo ( );
		// A null or empty video list shows the empty state and also hides the last-watch line.
		if ( courseList == null || courseList.isEmpty ( ) )
		{
			showNoData ( );
			mLastWatchTime.setVisibility ( View.GONE );
		}
		else
		{
			courseAdapter.setItems ( courseList );
			courseAdapter.notifyDataSetChanged ( );
		}
	}

	@Override
	public void onItemClick ( AdapterView<?> parent , View view , int position , long id )
	{
		// List positions run one ahead of adapter items, so the first course arrives as position 1
		// and maps to item 0.
		CourseBean course = ( CourseBean ) adapter.getItem ( position - 1 );
		if ( courseClickListener != null )
		{
			courseClickListener.onCourseSelected ( course );
		}
	}

	private void updateLastWatchTime ( )
	{
		// An empty adapter means the training has no courses, so the empty state is shown and the
		// progress line hidden.
		if ( adapter.getCount ( ) == 0 )
		{
			showNoData ( );
			mLastWatchTime.setVisibility ( View.GONE );
		}
		else
		{
			String courseId =
					TrainProgressHelper.getCourseId ( getActivity ( ) , trainBean.getId ( ) );
			// No saved course id for this training means nothing has been watched yet.
			if ( TextUtils.isEmpty ( courseId ) )
			{
				mLastWatchTime.setText ( getString ( R.string.train_course_no_see ) );
			}
			else
			{
				String courseName = TrainProgressHelper
						.getCourseName ( getActivity ( ) , trainBean.getId ( ) );

				long watchTime = TrainProgressHelper
						.getProgress ( getActivity ( ) , trainBean.getId ( ) , courseId );
				// generateTime turns the stored progress into a clock-style string, which goes
				// with the course name into last_course_progress.
				String watchTimeStr = StringUtils.generateTime ( watchTime );

				mLastWatchTime.setText ( getString ( R.string.last_course_progress , courseName ,
				                                     watchTimeStr ) );
			}
		}

	}
}
