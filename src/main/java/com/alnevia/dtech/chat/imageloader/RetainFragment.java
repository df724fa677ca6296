/*
 * Headless fragment that keeps one object, here the ImageCache, across activity recreation;
 * ImageCache finds it by tag, reads the object, and stores a new one when it is empty.
 */
package com.alnevia.dtech.chat.imageloader;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class RetainFragment extends Fragment {


    /**
     * Kept across recreation only because the instance is retained; a newly created fragment
     * starts with null.
     */
    private Object retainedObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //维持fragment状态，无论设备是否因为手机横竖屏切换而重新初始化
        setRetainInstance(true);
    }

    /**
     * 保存外部一个对象
     */
    public void setRetainedObject(Object object) {

        retainedObject = object;
    }

    /**
     * 获取当前保存的对象
     */
    public Object getRetainedObject() {

        return retainedObject;
    }

}
