/*
 * Rx map step used by AddXfcjActivity that turns each selected picture path into the local picture
 * path that will be uploaded.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.dtech.util.AppUtils;

import rx.functions.Func1;

class ImageCompressFunc implements Func1 {
    final AddXfcjActivity activity;

    ImageCompressFunc(AddXfcjActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        String path = (String) o;
        return compressImage(path);
    }

    public String compressImage(String path) {
        // Slashes become underscores so a full source path yields one flat name, for example
        // /a/b.jpg becomes _a_b.jpg before AppUtils.getPicturePath. The same source therefore
        // always maps to the same target.
        String picturePath = AppUtils.getPicturePath(path.replace('/', '_'));
        AppUtils.saveBitmapIfAbsent(path, picturePath);

        return picturePath;
    }
}
