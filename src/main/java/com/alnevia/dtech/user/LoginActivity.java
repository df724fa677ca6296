/*
 * Login screen. It prefills the stored account and password and checks that both fields are
 * filled. It then shows a wait dialog and hands the credentials to a LoginPresenter, using this
 * activity as the LoginView callback. Every callback dismisses the dialog, and only success opens
 * MainActivity and closes this screen. The forgot-password, register and tourist links just start
 * other activities.
 */
package com.alnevia.dtech.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.setting.ForgetPasswordActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class LoginActivity extends BaseTitleActivity implements LoginView {
    public static final String logTag = LoginActivity.class.getSimpleName() + " kqt ";

    private WaitDialog loadingDialog;
    /**
     * 用户名，密码
     */
    private EditText usernameEdit;
    EditText passwordEdit;
    private Button signInButton;
    private UserVo loginUser;


    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Order matters: loginUser must be loaded before initViews, which reads it to prefill the
        // fields.
        loadLoginUser();
        initViews();
        initBaseViews();
    }
    private void loadLoginUser() {
        loginUser = UserVo.getLoginUserInfo(this);
    }



    protected void initViews() {
        loadingDialog = WaitDialog.create(this);
        loadingDialog.setOnCancelListener(new LoginCancelListener(this));
        // Set up the login form.
        usernameEdit = (EditText) findViewById(R.id.username);

        usernameEdit.setOnEditorActionListener(new UsernameEditorListener(this));


        passwordEdit = (EditText) findViewById(R.id.password);
        passwordEdit.setOnEditorActionListener(new LoginEditorListener(this));
        // With no stored user both fields stay empty; otherwise the saved account and password are
        // filled in so they can be submitted unchanged.
        if (loginUser != null) {
            usernameEdit.setText(loginUser.getAccount());
            passwordEdit.setText(loginUser.getPassword());
        }
        signInButton = (Button) findViewById(R.id.email_sign_in_button);
        signInButton.setOnClickListener(new LoginButtonClickListener(this));

    }



    /**
     * The username is checked first, so when both fields are empty only the username field shakes.
     * login runs only when both strings are non-empty.
     */
    public void attemptLogin() {
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            usernameEdit.startAnimation(shake);
        } else if (TextUtils.isEmpty(password)) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            passwordEdit.startAnimation(shake);
        } else {
            DisplayUtils.hideSoftInput(this);

            login(username, password);
        }
    }

    /**
     * A new presenter is created for every attempt. The dialog shown here is dismissed in each of
     * onLoginSuccess, onLoginFailure and onUnicomRequired.
     */
    private void login(String username, String password) {
        loadingDialog.show();
        LoginPresenter presenter = new LoginPresenter(this);
        presenter.setCallback(this);
        presenter.login(username, password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
        loadingDialog.dismiss();
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // Finishing removes the login screen, so pressing back in MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onLoginFailure() {
        loadingDialog.dismiss();
    }

    @Override
    public void onUnicomRequired() {
        loadingDialog.dismiss();
    }
    @OnClick(R.id.forget_pass)
    public void gotoFindPassActivity() {
        AppUtils.startActivity(this, ForgetPasswordActivity.class);
    }
    @OnClick(R.id.user_register)
    public void gotoUserRegister() {
        AppUtils.startActivity(this, UserRegisterActivity.class);
    }
    @OnClick(R.id.tourist)
    public void gotoTourist() {
        // Tourist mode opens MainActivity without any login and without finishing this screen.
        AppUtils.startActivity(this, MainActivity.class);
    }

}
