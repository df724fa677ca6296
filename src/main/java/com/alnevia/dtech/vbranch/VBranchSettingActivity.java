package com.alnevia.dtech.vbranch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.UriUtils;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.EditLineItem;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import butterknife.ButterKnife;

/**
 * A manager's settings of a virtual branch: name, description, category and icon, saved on the
 * way back; or the branch dissolved after a confirmation.
 */
public class VBranchSettingActivity extends BaseActivity {
    ListViewCustomCell mCategory;
    ListViewCustomCell mBranchIcon;
    EditLineItem mVBranchName;
    EditLineItem mBranchDes;
    WaitDialog progressDialog;
    private VBranchBean branch;
    private String iconPath;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vbranch_setting);
        ButterKnife.bind(this);
        branch = AppUtils.getExtra("bean", VBranchBean.class, getIntent());
        progressDialog = WaitDialog.create(this);
        mVBranchName.getEdit().setText(branch.getGroup_name());
        mBranchDes.getEdit().setText(branch.getRemark());
        mCategory.setDetail(branch.getKind_name());
        Glide.with(this).load(branch.getGroup_photo()).placeholder(R.drawable.default_vbranch_avatar).into(mBranchIcon.getRightImage());
        findViewById(R.id.dissolve).setOnClickListener(new DissolveClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new FinishClickListener(this));
        BusHelper.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        BusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Saves the changes; the screen closes when the server has them. */
    void toback() {
        if (TextUtils.isEmpty(mVBranchName.getContent())) {
            ToastUtils.show(this, R.string.toast_vbranch_name_is_empty);
            return;
        }
        progressDialog.show();
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (!TextUtils.isEmpty(iconPath)) {
            builder.addFormDataPart("pic", AppUtils.getFileName(iconPath), RequestBody.create(MediaType.parse("image/jpeg"), new File(iconPath)));
        }
        builder.addFormDataPart("group_id", branch.getGroup_id());
        builder.addFormDataPart("group_name", mVBranchName.getContent());
        builder.addFormDataPart("remark", mBranchDes.getContent());
        builder.addFormDataPart("kind_id", branch.getKind_id());
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/updateVirtualBranch.do").post(builder.build()).build();
        HttpClient.enqueue(request, new UpdateVBranchHandler(this, HttpBaseBean.class));
    }

    /** Hands the branch as saved to the screens that show it. */
    void onSaved() {
        branch.setGroup_name(mVBranchName.getContent());
        branch.setRemark(mBranchDes.getContent());
        if (!TextUtils.isEmpty(iconPath)) {
            branch.setGroup_photo(iconPath);
        }
        BusHelper.getInstance().post(branch);
    }

    void chooseCategory() {
        AppUtils.startActivity(this, VBranchCategoryActivity.class);
    }

    @Subscribe
    public void onCategoryChoosed(CategoryBean category) {
        branch.setKind_id(category.getKind_id());
        branch.setKind_name(category.getKind_name());
        mCategory.setDetail(category.getKind_name());
    }

    void chooseImage() {
        DialogUtils.showMenuWithCancel(this, "", getResources().getStringArray(R.array.picture_from_arrays), null,
                new OptionSelectListener(this), new CancelDialogListener(this));
    }

    void launchImageSource(int which) {
        if (which == 0) {
            photoPath = AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath))), 10000);
        } else if (which == 1) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = requestCode == 10000 ? photoPath : UriUtils.getPath(this, data.getData());
        if (path == null || !new File(path).exists()) {
            ToastUtils.show(this, R.string.file_not_exit);
            return;
        }
        try {
            iconPath = AppUtils.buildPicturePath(UUID.randomUUID().toString(), "jpg");
            BitmapUtils.saveBitmap(BitmapUtils.decodeBitmap(path, 300, 300), iconPath);
            Glide.with(this).load(Uri.fromFile(new File(iconPath))).into(mBranchIcon.getRightImage());
        } catch (IOException e) {
            iconPath = null;
            ToastUtils.show(this, R.string.file_not_exit);
        }
    }

    void showDissolveConfirm() {
        new android.app.AlertDialog.Builder(this).setMessage(R.string.confirm_dissolve_vbranch)
                .setPositiveButton(android.R.string.ok, new ConfirmDissolveListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this))
                .setOnCancelListener(new CancelDialogListener(this)).show();
    }

    void dissolveBranch() {
        progressDialog.show();
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/dissolveVirtualBranch.do")
                .post(new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("group_id", branch.getGroup_id()).build()).build();
        HttpClient.enqueue(request, new DissolveVBranchHandler(this, HttpBaseBean.class));
    }
}
