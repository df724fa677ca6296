/*
 * Screen for posting an activity to a virtual branch: the user writes content and picks up to nine
 * images, then submits through VBranchApi.addActivity. The branch comes from the "bean" intent
 * extra read in onCreate. Images come back from the multi-image selector in onActivityResult,
 * where each is downscaled, cached under a derived path and handed to the picture grid adapter.
 */
package com.alnevia.dtech.vbranch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.widget.ClearableEditText;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.adapter.PictureActionListener;
import com.alnevia.dtech.adapter.PictureGridAdapter;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class CreateVBranchActivitiesActivity extends BaseActivity implements PictureActionListener {

    @Bind(R.id.activity_title) ClearableEditText mActivityTitle;
    @Bind(R.id.imageViewLayout) WeightGridLayout mImageViewLayout;
    @Bind(R.id.activity_content) EditText mActivityContent;

    private PictureGridAdapter activityAdapter;

    private ArrayList<String> selectedImages = new ArrayList<String>();
    private VBranchBean group;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_tell);
        ButterKnife.bind(this);

        group = AppUtils.getExtra("bean",VBranchBean.class,getIntent());
        // The title is hidden here, and only the content and images are sent.
        mActivityTitle.setVisibility(View.GONE);

        activityAdapter = new PictureGridAdapter(this, mImageViewLayout);
        mImageViewLayout.setGridAdapter(activityAdapter);
    }

    /**
     * Request code 2 is matched again in onActivityResult. The current selection is passed as the
     * default list only when it is non-empty.
     */
    @Override public void onAddClick() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 设置模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (selectedImages != null && selectedImages.size() > 0) {
            intent.putExtra("default_list", selectedImages);
        }
        startActivityForResult(intent, 2);
    }

    @Override public void delete() {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The list is rebuilt rather than appended to, since the selector returns the whole
            // selection each time.
            selectedImages = new ArrayList<>();
            List<String> paths = data.getStringArrayListExtra("select_result");
            for (String path : paths) {
                Bitmap bitmap = BitmapUtils.decodeBitmap(path, 600, 600);
                // The cache name is the source path with slashes turned into underscores, so
                // "/sdcard/a.jpg" becomes "_sdcard_a.jpg". The same source always maps to the same
                // cached file, and an existing file is reused without saving again.
                String targetPath = AppUtils.getPicturePath(path.replace('/', '_'));
                if (!new File(targetPath).exists()) {
                    try {
                        BitmapUtils.saveBitmap(bitmap, targetPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An image whose save fails is skipped, so only written files reach the
                        // adapter.
                        continue;
                    }
                }
                selectedImages.add(targetPath);
            }
            activityAdapter.setItems(selectedImages);
        }
    }

    @OnClick(R.id.create_activity) public void createActivity() {
        String content = mActivityContent.getText().toString();
        // Empty content is still submitted as an empty string; nothing here blocks submission.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        WaitDialog progressDialog = WaitDialog.create(this);
        progressDialog.show();
        // The cached paths from onActivityResult are uploaded, not the originals the user picked.
        VBranchApi.addActivity(content, group.getGroup_id(), selectedImages
                , new CreateActivityHandler(this, progressDialog));
    }
}
