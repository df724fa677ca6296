/*
 * Orders camera sizes smallest first, by height and then by width. With 640x480 and 800x480 the
 * heights tie, so 640-800 gives -160 and 640x480 comes first.
 */
package com.alnevia.dtech.chat.imageloader;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizeComparator implements Comparator {



    @Override
    public int compare(Object lhs, Object rhs) {
        return compareSizes((Camera.Size) lhs, (Camera.Size) rhs);
    }

    public int compareSizes(Camera.Size lhs, Camera.Size rhs) {

        if (lhs.height == rhs.height) {

            return lhs.width - rhs.width;
        } else {
            return lhs.height - rhs.height;
        }
    }

}
