/*
 * Listens to its own text changes and, after each one, sets or removes the clear mark as the end
 * compound drawable while keeping the other three. A release over the mark's area clears the text,
 * and that change removes the mark again.
 */
package com.alnevia.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText that shows a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class ClearableEditText extends EditText implements TextWatcher {
    private final Drawable clearMark;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearMark = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The mark is drawn at half its intrinsic size, and that width also sets the tap zone in
        // onTouchEvent.
        clearMark.setBounds(0, 0, clearMark.getIntrinsicWidth() / 2, clearMark.getIntrinsicHeight() / 2);
        addTextChangedListener(this);
        updateMark();
    }

    private void updateMark() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearMark : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release and its x position are tested: it hits when x falls within the mark's
        // width to the left of the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // After a tap's setText(""), this runs with length zero and removes the mark.
        if (clearMark != null) {
            updateMark();
        }
    }
}
