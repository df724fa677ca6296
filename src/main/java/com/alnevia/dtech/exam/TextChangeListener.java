/*
 * Callback receiving the edited field and its complete text after each change.
 */
package com.alnevia.dtech.exam;

import android.widget.EditText;

public interface TextChangeListener
{
    void onInputChanged(EditText editText, String text);
}
