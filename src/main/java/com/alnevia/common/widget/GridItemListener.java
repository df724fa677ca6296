/*
 * Callback for a click on one grid item, given its view and index.
 */
package com.alnevia.common.widget;

import android.view.View;

/**
 * 网格项单击事件监听接口
 */
public interface GridItemListener {
    void onItemClick(View v, int index);

}
