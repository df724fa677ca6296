/*
 * Screen for creating a virtual branch: the user enters a name and description, picks a category
 * and an icon, and collects members, then submits everything as one multipart POST. Category and
 * member choices come back from other screens as event-bus posts, delivered to onCategoryChoosed
 * and onUserAdd while the activity is registered between onCreate and onDestroy. The icon comes
 * from the camera or a content picker through onActivityResult. It is downscaled, written to
 * iconPath and shown in the icon cell. createVBranch checks the name and the category before
 * building the request and handing the response to CreateVBranchHandler.
 */
package com.alnevia.dtech.vbranch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.UriUtils;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.util.LogUtil;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.adapter.UserGridAdapter;
import com.alnevia.dtech.adapter.UserGridListener;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.EditLineItem;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddVBranchActivity extends BaseActivity implements UserGridListener {

    /**
     * These view fields are filled by the generated view binder when ButterKnife.bind runs in
     * onCreate.
     */
    @Bind(R.id.vbranch_icon) ListViewCustomCell mBranchIcon;
    @Bind(R.id.vbranch_name) EditLineItem mVBranchName;
    @Bind(R.id.category) ListViewCustomCell mCategory;
    @Bind(R.id.vbranch_des) EditLineItem mBranchDes;
    @Bind(R.id.member_count) TextView mMemberCount;
    @Bind(R.id.members) WeightGridLayout members;

    /**
     * Renders selectedMembers into the members grid and calls back onAddClick and onUserRemoved
     * through UserGridListener.
     */
    private UserGridAdapter memberAdapter;
    /**
     * Stays null until a category event arrives, and createVBranch refuses to submit while it is
     * null.
     */
    private CategoryBean category;

    /**
     * photoPath is where the camera is told to write. iconPath is the processed image that gets
     * uploaded, and a null or empty iconPath means no "pic" part is sent.
     */
    private String iconPath, photoPath;

    private UserVo loginUser;

    private List<UserVo> selectedMembers = new ArrayList<UserVo>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_vbranch);
        ButterKnife.bind(this);
        // Clears the cell's right-hand image so the icon slot is empty until saveIcon loads a
        // picture into it.
        mBranchIcon.getRightImage().setImageDrawable(null);

        memberAdapter = new UserGridAdapter(this, members);
        members.setGridAdapter(memberAdapter);

        // onUserAdd compares against this login user to reject adding oneself.
        loginUser = UserVo.getLoginUserInfo(this);
        // Registration comes after the adapter and loginUser are set, because the bus handlers use
        // both.
        BusHelper.getInstance().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        BusHelper.getInstance().unregister(this);
    }

    @OnClick(R.id.category) public void chooseCategory() {
        AppUtils.startActivity(this, VBranchCategoryActivity.class);
    }

    /**
     * Users other than the logged-in one are appended, and the whole list is handed to the adapter
     * again.
     */
    @Subscribe public void onUserAdd(UserVo user) {
        // 不能添加自己
        if (user.getUserId().equals(loginUser.getUserId())) {
            ToastUtils.show(this, R.string.toast_can_not_add_self);
        } else {
            selectedMembers.add(user);
            memberAdapter.setItems(selectedMembers);
        }
    }

    /**
     * Keeps the bean for the kind_id form field and shows its kind name in the category cell.
     */
    @Subscribe public void onCategoryChoosed(CategoryBean category) {
        this.category = category;
        mCategory.setDetail(category.getKind_name());
    }

    @Override public boolean isEditable() {
        return true;
    }

    @Override public void onAddClick() {
        AppUtils.startActivity(this, VBranchAddPersonActivity.class);
    }

    @Override public void onUserRemoved(UserVo user) {
        memberAdapter.removeItem(user);
    }

    /**
     * Shows the picture-source menu from picture_from_arrays. The option listener is given this
     * activity and passes the chosen index to chooseImageSource.
     */
    @OnClick(R.id.vbranch_icon) public void chooseImage() {
        DialogUtils.showMenuWithCancel(this, "", getResources().getStringArray(R.array.picture_from_arrays), null
                , new AddVBranchOptionListener(this), new AddVBranchCancelListener(this));
    }

    /**
     * Index 0 opens the camera and index 1 opens a content picker; any other index does nothing.
     * Request codes 10000 and 10001 are matched again in onActivityResult.
     */
    final void chooseImageSource(int choice) {
        switch (choice) {
            case 0:
                // A fresh unique path is stored before launching, so onActivityResult knows which
                // file the camera wrote.
                photoPath = AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
                startActivityForResult(captureIntent, 10000);
                break;
            case 1:
                Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT);
                chooseIntent.addCategory(Intent.CATEGORY_OPENABLE);
                chooseIntent.setType("image/*");
                startActivityForResult(chooseIntent, 10001);
                break;
        }
    }

    /**
     * photoPath is kept across recreation while the camera runs, so it is not null when the result
     * comes back.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        if (photoPath != null) {
            outState.putString("CAPTURED_PHOTO_PATH_KEY", photoPath);
        }
        super.onSaveInstanceState(outState);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("CAPTURED_PHOTO_PATH_KEY")) {
            photoPath = savedInstanceState.getString("CAPTURED_PHOTO_PATH_KEY");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results fall through, leaving any earlier icon in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    try {
                        saveIcon(photoPath, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.log("wjl", e.getMessage());
                        ToastUtils.show(this, "File doesn't exit");
                    }
                    break;
                case 10001:
                    // The picker returns a content Uri, and UriUtils turns it into a file path for
                    // saveIcon.
                    String path = UriUtils.getPath(this, data.getData());
                    try {
                        saveIcon(path, false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.log("wjl", e.getMessage());
                        ToastUtils.show(this, R.string.file_not_exit);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns with a toast and leaves iconPath unchanged if the file is missing. The image is
     * decoded within 300x300 and saved to iconPath, then loaded into the icon cell at 50 dp
     * square; at density 2.0 that is 100 by 100 pixels.
     */
    private void saveIcon(String path, boolean isCapture) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.show(this, R.string.file_not_exit);
            return;
        }

        Bitmap chosenBitmap = BitmapUtils.decodeBitmap(path, 300, 300);
        // A captured photo is overwritten in place, while a picked image is written to a new file
        // so the user's original is untouched.
        iconPath = isCapture ? path : AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
        BitmapUtils.saveBitmap(chosenBitmap, iconPath);
        Glide.with(this).load(Uri.fromFile(new File(iconPath))).crossFade()
                .override((int) (DisplayUtils.getDisplayMetrics(this).density * 50.0F),
                        (int) (DisplayUtils.getDisplayMetrics(this).density * 50.0F)).centerCrop().crossFade()
                .placeholder(R.drawable.default_vbranch_avatar).into(mBranchIcon.getRightImage());
    }

    /**
     * Shown at the start of every submit attempt, and dismissed here when validation fails.
     */
    WaitDialog loadingDialog;

    @OnClick(R.id.submit) public void createVBranch() {
        loadingDialog = WaitDialog.create(this);
        loadingDialog.show();

        // The name is checked before the category, so an empty name is reported first, and each
        // failing branch dismisses the dialog.
        if (TextUtils.isEmpty(mVBranchName.getContent())) {
            loadingDialog.dismiss();
            ToastUtils.show(this, R.string.toast_vbranch_name_is_empty);
        } else if (category == null) {
            loadingDialog.dismiss();
            ToastUtils.show(this, R.string.toast_vbranch_category_is_empty);
        } else {
            MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
            // The image part is added only once saveIcon has produced an iconPath.
            if (!TextUtils.isEmpty(iconPath)) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(iconPath));
                builder.addFormDataPart("pic", AppUtils.getFileName(iconPath), imageBody);
            }

            builder.addFormDataPart("group_name", mVBranchName.getContent());
            builder.addFormDataPart("remark", mBranchDes.getContent());
            builder.addFormDataPart("kind_id", category.getKind_id());

            // Ids are joined with commas, with the separator skipped after the last one because i
            // < size - 1; users 7, 12 and 30 give "7,12,30". With no members selected,
            // request_user_id is left out entirely.
            StringBuilder vbranchUserIds = new StringBuilder();
            if (selectedMembers != null && selectedMembers.size() > 0) {
                int i = 0;
                for (UserVo userVo : selectedMembers) {
                    vbranchUserIds.append(userVo.getUserId());
                    if (i < selectedMembers.size() - 1) {
                        vbranchUserIds.append(",");
                    }
                    i++;
                }
                builder.addFormDataPart("request_user_id", vbranchUserIds.toString());
            }

            RequestBody requestBody = builder.build();
            // The enqueued response is parsed as HttpBaseBean by CreateVBranchHandler, which is
            // given this activity.
            Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/addVirtualBranch.do").post(requestBody).build();
            HttpClient.enqueue(request, new CreateVBranchHandler(this, HttpBaseBean.class));
        }
    }
}
