/*
 * Handles the server's reply to a submitted recovery answer for ForgetPasswordActivity. A result
 * of 1 shows a success toast built from the reply's message and closes the activity. Any other
 * result shows a failure toast and leaves the screen open.
 */
package com.alnevia.dtech.setting;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class VerifyAnswerCallback extends TypedHttpCallback<ForgetPasswordActivity.FindQuestionBean>
{
	final ForgetPasswordActivity activity;

	VerifyAnswerCallback ( ForgetPasswordActivity activity , Type type )
	{
		super ( type );
		this.activity = activity;
	}

	@Override
	public void onSuccess ( Response response , ForgetPasswordActivity.FindQuestionBean bean )
	{
		// The dialog is dismissed before the null check, so it closes even when the reply cannot
		// be read.
		activity.progressDialog.dismiss ( );

		if ( bean == null )
		{
			ToastUtils.show ( activity , R.string.server_exception );
			return;
		}

		// The server's message is substituted into the verify_pass_answer_suc format string.
		if ( bean.getResult ( ) == 1 )
		{
			// 验证密码答案成功
			ToastUtils.show ( activity , activity.getString ( R.string.verify_pass_answer_suc,
			                                                  bean.getMsg ( ) ) );
			activity.finish ( );
		}
		else
		{
			// 验证密码答案失败
			ToastUtils.show ( activity , R.string.verify_pass_answer_failed );
		}
	}

	@Override
	public void onFailure ( Request request )
	{
		// Network errors keep the activity open, as failed answers do.
		activity.progressDialog.dismiss ( );
		ToastUtils.show ( activity , R.string.net_error );
	}
}
