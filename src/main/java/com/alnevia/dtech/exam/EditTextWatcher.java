/*
 * Forwards each finished edit of one EditText to a TextChangeListener, passing the field itself
 * and its full current text, so one listener can serve several fields. The before and during
 * callbacks do nothing.
 */
package com.alnevia.dtech.exam;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditText监听
 */
public class EditTextWatcher
    implements TextWatcher
{

    private final EditText editText;
    private final TextChangeListener listener;

    public EditTextWatcher(EditText editText, TextChangeListener listener)
    {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.listener.onInputChanged(this.editText, editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int j, int k) {

    }
}
