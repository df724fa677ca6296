/*
 * Once the host activity exists, caches the input method manager and the title bar view, then runs
 * the subclass's initViews followed by setupTitleBar.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.alnevia.dtech.yanbian.R;

public abstract class BaseTitleFragment extends Fragment {

	protected EaseTitleBar titleBar;
	protected InputMethodManager inputMethodManager;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
		// initViews runs first, so subclasses can count on their own views being ready when
		// setupTitleBar configures the title bar.
		initViews();
		setupTitleBar();
	}

	protected abstract void setupTitleBar();

	protected abstract void initViews();
}
