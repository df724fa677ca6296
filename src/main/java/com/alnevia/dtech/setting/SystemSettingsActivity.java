/*
 * Runs the settings screen. It shows the app version and the combined size of two picture caches,
 * and its rows log out, open the password and security question screens, clear the caches, or
 * check for a new version. onCreate binds the views before refreshInfo because that method writes
 * to them. Size reading and clearing cover the same two folders, the Glide photo cache and the
 * AppUtils picture directory, so a successful clear is followed by a fresh size reading.
 */
package com.alnevia.dtech.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.FileUtils;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.user.LoginActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.versionupdate.VersionUpdateManager;

import java.io.File;

/**
 * [设置界面] <BR>
 */
public class SystemSettingsActivity extends BaseActivity {

    private WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_settings);
        progressDialog = WaitDialog.create(this);
        ButterKnife.bind(this);
        refreshInfo();
    }

    private void refreshInfo() {
        mVersion.setText(AppUtils.getVersionName(this));
        refreshCacheSize();
    }

    /**
     * Adds the two folder sizes. Example: 0 plus 0 shows a fixed "0B", while a total of 2048 bytes
     * is formatted by FileUtils.formatFileSize.
     */
    private void refreshCacheSize() {
        String basePhotoPath = AppUtils.getPictureDir();
        File userDiskCacheDir = Glide.getPhotoCacheDir(this);
        long userCacheSize = FileUtils.getFolderSize(userDiskCacheDir);
        File basePhotoDir = new File(basePhotoPath);
        long baseCacheSize = FileUtils.getFolderSize(basePhotoDir);
        String cache = "";
        if (baseCacheSize + userCacheSize == 0) {
            cache = "0B";
        } else {
            cache = FileUtils.formatFileSize(baseCacheSize + userCacheSize);
        }
        showCache.setText(cache);
    }

    /**
     * Logs out by wiping the cookie preference file and the stored login user, then starts
     * LoginActivity as the root of a cleared task.
     */
    @OnClick(R.id.exit_btn)
    public void exit() {


        SharedPreferences sharedPreferences = getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        // commit writes synchronously, so the preferences are already empty when the login screen
        // starts.
        sharedPreferences.edit().clear().commit();

        // The stored login user is replaced with null.
        UserVo.saveLoginUserInfo(this, null);
        Intent backIntent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. With both set, this screen and everything
        // below it leave the back stack.
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(backIntent);

    }

    @OnClick(R.id.change_password)
    public void changePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @OnClick(R.id.del_cache)
    public void delCache() {
        String basePhotoPath = AppUtils.getPictureDir();
        File userDiskCacheDir = Glide.getPhotoCacheDir(this);
        File basePhotoDir = new File(basePhotoPath);
        // && stops at the first failure: if the Glide folder cannot be deleted, the picture folder
        // is not tried and the shown size stays as it was.
        boolean isDelete = FileUtils.deleteFolder(userDiskCacheDir) && FileUtils.deleteFolder(basePhotoDir);
        if (isDelete) {
            refreshCacheSize();
        } else {
            ToastUtils.show(this, R.string.label_cache_clean_failure);
        }
    }

    @Bind(R.id.show_cache)
    TextView showCache;
    @Bind(R.id.version)
    TextView mVersion;

    @OnClick(R.id.check_update_ly)
    public void checkUpdate() {
        // The checker gets the version endpoint and this class's canonical name.
        VersionUpdateManager update = new VersionUpdateManager(this);
        update.checkUpdate("http://203.0.113.10:8080/djgl/phone/checkPhoneApkVersion.do",
                SystemSettingsActivity.class.getCanonicalName());
    }

    @OnClick(R.id.change_password_secure)
    public void updateFindBackQuestion() {
        // Opens the screen through AppUtils.startActivity, while changePassword builds its intent
        // directly.
        AppUtils.startActivity(this, ChangePasswordFindBackQuestionActivity.class);
    }
}
