package com.alnevia.common.widget;

import android.view.View;

/**
 * 网格项提供者接口，提供给WeightGridLayout，为其提供服务
 */
public interface ItemProvider {
    /**
     * 获取项数目
     *
     * @return 项数目
     */
    int getCount();

    /**
     * 根据索引获取项
     *
     * @param index 项索引
     * @return View对象
     */
    View getView(int index);

}
