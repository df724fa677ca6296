package com.alnevia.common.widget;

/**
 * 一个用于接收 Item 选择事件的接口
 */
public interface ItemSelectListener {
    /**
     * 当选择窗体列表中某一项时
     *
     * @param selected 选择的索引
     */
    void onSelect(int selected);
}
