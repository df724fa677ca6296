/*
 * Receives the edited field together with its full current text.
 */
package com.alnevia.common.widget;

import android.widget.EditText;

/**
 * 文本变化监听接口
 */
public interface TextChangeListener {
    void onChanged(EditText text, String changed);
}
