/*
 * Handles the server's answer to the password-question lookup for ForgetPasswordActivity. The
 * expected body Type is handed to TypedHttpCallback so the reply arrives as a FindQuestionBean. A
 * found question switches the screen into answer mode. A missing question or any other outcome
 * shows a toast and closes the activity.
 */
package com.alnevia.dtech.setting;

import android.text.TextUtils;
import android.view.View;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class FindQuestionCallback extends TypedHttpCallback<ForgetPasswordActivity.FindQuestionBean>
{
	final ForgetPasswordActivity activity;

	FindQuestionCallback ( ForgetPasswordActivity activity , Type type )
	{
		super ( type );
		this.activity = activity;
	}

	@Override
	public void onSuccess ( Response response , ForgetPasswordActivity.FindQuestionBean bean )
	{
		// Dismissing first covers every path, including the early return for a null bean, so the
		// progress dialog never stays up.
		activity.progressDialog.dismiss ( );

		if ( bean == null )
		{
			ToastUtils.show ( activity , R.string.server_exception );
			return;
		}

		if ( bean.getResult ( ) == 1 )
		{
			// 1为找回的密码问题
			activity.passwordQuestion = bean.getPwdQues ( );
			// A result of 1 with an empty question is handled like -1: there is nothing to ask, so
			// the screen closes.
			if ( TextUtils.isEmpty ( activity.passwordQuestion ) )
			{
				ToastUtils.show ( activity , R.string.no_pass_question );
				activity.finish ( );
			}
			else
			{
				// Shows the question, reveals the answer area, relabels the action button and puts
				// the cursor in the answer field.
				activity.mFindPassQuestion.setText ( activity.passwordQuestion );
				activity.mFindPassLy.setVisibility ( View.VISIBLE );
				activity.mUpdate.setText ( R.string.get_back );
				activity.mFindPassAnswer.requestFocus ( );
			}
		}
		else if ( bean.getResult ( ) == -1 )
		{
			ToastUtils.show ( activity , R.string.no_pass_question );
			activity.finish ( );
		}
		else
		{
			// Any result other than 1 or -1, for example 0, counts as a failed lookup.
			ToastUtils.show ( activity , R.string.get_pass_question_failed );
			activity.finish ( );
		}
	}

	@Override
	public void onFailure ( Request request )
	{
		// Unlike the result branches, a network failure leaves the activity open.
		activity.progressDialog.dismiss ( );
		ToastUtils.show ( activity , R.string.net_error );
	}
}
