/*
 * Receives the single buffered list of local picture paths. It makes that list the add screen's
 * imagePaths and the grid adapter's items, so the grid shows exactly what will be uploaded.
 */
package com.alnevia.dtech.my_branch.xfcj;

import java.util.List;

import rx.functions.Action1;

class SelectResultAction implements Action1 {
    final AddXfcjActivity activity;

    SelectResultAction(AddXfcjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        this.setImagePaths((List<String>) o);
    }

    public void setImagePaths(List<String> imagePaths) {
        activity.imagePaths = imagePaths;

        activity.gridAdapter.setItems(activity.imagePaths);
    }
}
