/*
 * Lets the user write a pioneer activity post with text and up to nine pictures, then submit it.
 * Picking pictures starts the multi-image selector. Each returned path is copied to a local
 * picture path by ImageCompressFunc, and SelectResultAction collects those paths into imagePaths
 * and the grid adapter. createActivity sends the text and imagePaths behind a wait dialog, and
 * CreateActivityCallback reacts to the server reply.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.ClearableEditText;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.adapter.PictureActionListener;
import com.alnevia.dtech.adapter.PictureGridAdapter;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;
import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import rx.Observable;

public class AddXfcjActivity extends BaseActivity implements PictureActionListener {

    @Bind(R.id.activity_title)
    ClearableEditText mActivityTitle;
    @Bind(R.id.imageViewLayout)
    WeightGridLayout mImageViewLayout;
    @Bind(R.id.activity_content)
    EditText mActivityContent;
    /**
     * Raw paths from the selector, fed back as the default selection so reopening the picker keeps
     * the earlier choice.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    PictureGridAdapter gridAdapter;
    /**
     * Local picture paths that are uploaded. The whole list is replaced after each pick and stays
     * empty until the first pick.
     */
    List<String> imagePaths = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_branch_activities);
        ButterKnife.bind(this);

        // The title field is hidden because only the content text and pictures are sent.
        mActivityTitle.setVisibility(View.GONE);

        gridAdapter = new PictureGridAdapter(this, mImageViewLayout);
        mImageViewLayout.setGridAdapter(gridAdapter);
    }

    @Override
    public void onAddClick() {

        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 9);
        // 选择模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (selectedImages != null && selectedImages.size() > 0) {
            intent.putExtra("default_list", selectedImages);
        }
        // REQUEST_IMAGE (2) tags this request so onActivityResult only handles the selector's
        // reply.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void delete() {

    }

    private static final int REQUEST_IMAGE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Cleared before the Rx chain runs, so a submit made before SelectResultAction fires
            // carries no paths from an earlier pick.
            imagePaths = new ArrayList<>();

            selectedImages = data.getStringArrayListExtra("select_result");

            // buffer with the selection size collects every mapped path into one list, so
            // SelectResultAction receives them together. For example, three picked pictures arrive
            // as one list of three local paths.
            Observable.from(selectedImages)
                    .map(new
                            ImageCompressFunc(this))
                    .buffer(selectedImages.size())
                    .subscribe(new
                            SelectResultAction(this));
        }
    }

    @OnClick(R.id.create_activity)
    public void createActivity() {
        String content = mActivityContent.getText().toString();

        // Empty text is still submitted, so a post may carry pictures alone.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        final WaitDialog progressDialog = WaitDialog.create(this);
        progressDialog.show();

        // The callback gets the dialog so it can dismiss it whatever the outcome.
        BranchActivityApi.addPioneerActivity(content, imagePaths, new CreateActivityCallback(this, progressDialog));
    }

}
