/*
 * User center screen that shows the logged-in user's name, account, avatar and a score cached in
 * preferences. It links to the profile, red memory, function description, settings and password
 * screens. openImageSource starts the camera or the gallery with its own request code.
 * onActivityResult matches that code and passes the resulting file to uploadUserPicture, which
 * decodes and re-saves the image and posts it as multipart form data. capturedPhotoPath is shared
 * between the camera launch and its result and survives recreation through the saved instance
 * state.
 */
package com.alnevia.dtech.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.base.UriUtils;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.util.LogUtil;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.gnjs.GnjsActivity;
import com.alnevia.dtech.my_branch.MyProfileActivity;
import com.alnevia.dtech.redmemory.RedMemoryActivity;
import com.alnevia.dtech.setting.ChangePasswordActivity;
import com.alnevia.dtech.setting.ChangePasswordFindBackQuestionActivity;
import com.alnevia.dtech.setting.SystemSettingsActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class UserInfoCenterActivity extends BaseActivity {

    @Bind(R.id.chat_image)
    ListViewCustomCell mChatImage;
    @Bind(R.id.header_image)
    CircleImageView mHeaderImage;
    @Bind(R.id.userName)
    TextView mTitle;
    @Bind(R.id.subtitle)
    TextView mSubtitle;
    @Bind(R.id.self_info)
    ListViewCustomCell mSelfInfo;
    @Bind(R.id.self_info_ly)
    LinearLayout mSelfInfoLy;
    @Bind(R.id.my_score)
    ListViewCustomCell mMyScore;

    private UserVo loginUser;
    /**
     * Set only when the camera is launched. It is read back when request 10000 returns, possibly
     * after the activity has been recreated.
     */
    private String capturedPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_center);
        ButterKnife.bind(this);
        loginUser = UserVo.getLoginUserInfo(this);
        mTitle.setText(loginUser.getUserName());
        mSubtitle.setText(loginUser.getAccount());
        loadHeaderImage(loginUser.getPicpath());
        // For users that UserPermissionUtils marks as special, the whole personal info section is
        // hidden.
        if (UserPermissionUtils.isSpecialType(loginUser)) {
            mSelfInfoLy.setVisibility(View.GONE);
        }
        final Preferences preferences = Preferences.getDefault(this);
        // The score comes from preferences under the key SCORE, not from loginUser.
        String score = preferences.getString("SCORE");
        mMyScore.setDetail(score);
    }

    void loadHeaderImage(String picPath) {
        // Loads picPath as a bitmap, centre-cropped, into a HeaderImageTarget for mHeaderImage,
        // showing the default header drawable while it loads.
        Glide.with(this)
            .load(picPath)
            .asBitmap()
            .centerCrop()
            .placeholder(R.drawable.main_person_header)
            .into(new HeaderImageTarget(this, mHeaderImage));
    }

    @OnClick(R.id.self_info)
    public void gotoSelfInfo() {
        Bundle bundle = new Bundle();
        // The whole UserVo is passed as a Serializable under user_info_tag for MyProfileActivity
        // to read.
        bundle.putSerializable("user_info_tag", loginUser);
        AppUtils.startActivity(this, MyProfileActivity.class, bundle);
    }

    @OnClick(R.id.red_memory)
    public void gotoRedMemory() {
        AppUtils.startActivity(this, RedMemoryActivity.class);
    }

    @OnClick(R.id.function_des)
    public void functionDes() {
        Bundle bundle = new Bundle();
        AppUtils.startActivity(this, GnjsActivity.class,bundle);
    }

    @OnClick(R.id.chat_image)
    public void takePicture() {
        // Shows a menu built from picture_from_arrays with an empty title, plus a cancel handler.
        DialogUtils.showMenuWithCancel(this, "", getResources().getStringArray(R.array.picture_from_arrays), null,
                new PictureSourceListener(this),
                new UserInfoCancelListener(this));
    }

    @OnClick(R.id.system_setting)
    public void gotoSystemSetting() {
        AppUtils.startActivity(this, SystemSettingsActivity.class);
    }
    @OnClick(R.id.update_pass)
    public void changePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }
    @OnClick(R.id.update_pass_protect)
    public void updateFindBackQuestion() {
        AppUtils.startActivity(this, ChangePasswordFindBackQuestionActivity.class);
    }



    /**
     * Position 0 creates a random jpg path and asks the camera to write there. Position 1 opens
     * any openable image content. Any other value does nothing. Request codes 10000 and 10001 tell
     * onActivityResult which branch returned.
     */
    void openImageSource(int sourcePos) {
        Intent intent;
        switch (sourcePos) {
            case 0:
                // capture picture
                capturedPhotoPath = AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(capturedPhotoPath)));
                startActivityForResult(intent, 10000);
                break;
            case 1:
                // open from gallery
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 10001);
                break;
            default:
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle state) {
        // Saved only when a capture was started; restore therefore checks containsKey before
        // overwriting the field.
        if (capturedPhotoPath != null) {
            state.putString("CAPTURED_PHOTO_PATH_KEY", capturedPhotoPath);
        }
        super.onSaveInstanceState(state);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("CAPTURED_PHOTO_PATH_KEY")) {
            capturedPhotoPath = savedInstanceState.getString("CAPTURED_PHOTO_PATH_KEY");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the upload but still fall through to super.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                case 10000:
                    try {
                        // captured is true here, so the re-saved bitmap overwrites the camera's
                        // own file at capturedPhotoPath.
                        uploadUserPicture(capturedPhotoPath, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.log("kqt", e.getMessage());
                        ToastUtils.show(this, "File doesn't exit");
                    }
                    break;
                case 10001:
                    // Gallery results arrive as a content Uri; UriUtils.getPath converts it to a
                    // file path that File can open.
                    Uri uri = data.getData();
                    //uri 转path
                    path = UriUtils.getPath(this, uri);
                    try {
                        // captured is false here, so the gallery file is left untouched and the
                        // re-saved image goes to a new path.
                        uploadUserPicture(path, false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.log("kqt", e.getMessage());
                        ToastUtils.show(this, "File doesn't exit");
                    }
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadUserPicture(String path, boolean captured) throws IOException {
        File file = new File(path);
        // If no file exists at path, the method returns without showing a dialog or sending
        // anything.
        if (file.exists()) {
            WaitDialog dialog = WaitDialog.create(this);
            dialog.show();
            // 300 and 300 are passed to BitmapUtils.decodeBitmap. The upload sends the bitmap it
            // returns, saved again, not the source bytes.
            Bitmap bitmap = BitmapUtils.decodeBitmap(path, 300, 300);
            if (!captured) {//可用于压缩后生成新文件
                path = AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
            }
            BitmapUtils.saveBitmap(bitmap, path);
            // The body reads the file just written at path and is sent under the form field
            // userPic with that file's name.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
            String fileName = AppUtils.getFileName(path);
            RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("userPic", fileName, fileBody)
                    .build();
            Request request = new Request.Builder()
                    .url("http://203.0.113.1:8080/djgl/phone/djUserPicUpload.do")
                    .post(requestBody)
                    .build();
            // The wait dialog is handed to PictureUploadCallback, together with JsonObject as the
            // expected response type.
            HttpClient.enqueue(request, new PictureUploadCallback(this, com.google.gson.JsonObject.class, dialog));
        }
    }
}
