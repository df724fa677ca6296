/*
 * Screen for composing a new branch activity from a title, a body text and up to nine pictures
 * chosen in MultiImageSelectorActivity. The chosen pictures come back in onActivityResult and are
 * decoded and saved as local copies. The paths of those copies feed both the picture grid and the
 * upload in createActivity. selectedImages keeps the picker's own paths so that reopening the
 * picker preselects them, while resultImages holds the saved copies that are actually sent.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BitmapUtils;
import com.alnevia.common.util.ToastUtils;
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

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 创建党支部活动<br>
 *
 */
public class AddBranchActivitiesActivity extends BaseActivity implements PictureActionListener {
    @Bind(R.id.activity_title)
    ClearableEditText mActivityTitle;

    @Bind(R.id.imageViewLayout)
    WeightGridLayout mImageViewLayout;
    @Bind(R.id.activity_content)
    EditText mActivityContent;
    private PictureGridAdapter imageGridAdapter;
    /**
     * Source paths last returned by the picker; they are handed back to the picker as its default
     * selection.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Paths of the saved copies, rebuilt on every picker result and passed to the upload; it
     * starts empty, so sending with no pictures is allowed.
     */
    private ArrayList<String> resultImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_branch_activities);
        ButterKnife.bind(this);

        imageGridAdapter = new PictureGridAdapter(this, mImageViewLayout);
        // The grid starts empty and only gets items after a picker result.
        mImageViewLayout.setGridAdapter(imageGridAdapter);
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 9);
        // select mode: multi
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (selectedImages != null && selectedImages.size() > 0) {
            // Passing the previous choice makes the picker open with those pictures already
            // ticked.
            intent.putExtra("default_list", selectedImages);
        }
        // Request code 2 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 2);
    }


    @Override
    public void delete() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // A fresh list means a new pick replaces the earlier pictures instead of adding to
            // them.
            resultImages = new ArrayList<>();
            // 获取返回的图片列表
            selectedImages = data.getStringArrayListExtra("select_result");

            for (String inputImage : selectedImages) {
                // 裁剪图片
                Bitmap bitmap = BitmapUtils.decodeBitmap(inputImage, 600, 600);
                // 已存在的裁剪图片直接复用
                String outImage = AppUtils.getPicturePath(inputImage.replace('/', '_'));
                // The output path comes from the input's whole path, so pictures of one name in two
                // folders stay apart. An existing file at that path is reused without saving again.
                if (!new File(outImage).exists()) {
                    try {
                        BitmapUtils.saveBitmap(bitmap, outImage);
                    } catch (IOException e) {
                        // A picture that could not be saved is left out.
                        e.printStackTrace();
                        continue;
                    }
                }
                // Reused copies and newly saved copies both land here in picker order; only the
                // pictures whose save failed are missing.
                resultImages.add(outImage);
            }

            // The grid shows the saved copies, not the picker's original files.
            imageGridAdapter.setItems(resultImages);
        }
    }

    /**
     * 创建
     */
    @OnClick(R.id.create_activity)
    public void createActivity() {
        String title = mActivityTitle.getText().toString();
        String content = mActivityContent.getText().toString();

        // Both fields are checked only for emptiness: TextUtils.isEmpty tests for zero length, so
        // text made only of spaces passes.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, R.string.toast_activity_name_is_empty);
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, R.string.toast_activity_content_is_empty);
            return;
        }

        // The dialog is handed to CreateActivityCallback together with this activity; nothing in
        // this method dismisses it.
        final WaitDialog dialog = WaitDialog.create(this);
        dialog.show();

        BranchActivityApi.addBranchActivity(title, content, resultImages, new CreateActivityCallback(this, dialog));
    }
}
