/*
 * Forwards each text change of one EditText to a TextChangeListener as the whole new text; the
 * other two TextWatcher callbacks do nothing.
 */
package com.alnevia.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 文本变化器
 */
public class TextChangeWatcher implements TextWatcher {
    private final EditText editText;
    private final TextChangeListener listener;

    public TextChangeWatcher(EditText editText, TextChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the complete text after the change, not just the inserted span, so listeners see
        // the full value.
        listener.onChanged(editText, s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // 空实现，只为兼容
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 空实现，只为兼容
    }

}
