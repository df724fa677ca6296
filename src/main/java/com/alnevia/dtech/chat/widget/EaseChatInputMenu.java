/*
 * Inflates the input row in its constructor, but its buttons work only after init() wires them.
 * The listener and the voice recorder view are fields read at click or touch time, so they may be
 * set before or after init(). Voice mode and keyboard mode swap which buttons and which input are
 * visible. Attach items added through registerExtendMenuItem stack in the extend menu in the order
 * they are registered.
 */
package com.alnevia.dtech.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.chat.ui.AttachMenuClickListener;
import com.alnevia.dtech.yanbian.R;

/**
 * The chat's input row: a text to send, or hold-to-talk in voice mode, and "more", which opens
 * the attach menu below it.
 */
public class EaseChatInputMenu extends LinearLayout {
    private EditText editText;
    private View extendMenu;
    private ViewGroup extendMenuItems;
    private EaseVoiceRecorderView recorderView;
    private InputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        extendMenu = findViewById(R.id.extend_menu_container);
        extendMenuItems = (ViewGroup) findViewById(R.id.extend_menu);
    }

    public void init() {
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = editText.getText().toString();
            // Only the check trims: the text is sent as typed, and the field is cleared before the
            // listener runs. A blank text, or no listener, leaves the field untouched.
            if (text.trim().length() > 0 && listener != null) {
                editText.setText("");
                listener.sendText(text);
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        findViewById(R.id.btn_set_mode_voice).setOnClickListener(v -> setVoiceMode(true));
        findViewById(R.id.btn_set_mode_keyboard).setOnClickListener(v -> setVoiceMode(false));
        // Without a recorder view the touch is not consumed. With one, the current listener is
        // passed on with every event.
        findViewById(R.id.btn_press_to_speak).setOnTouchListener((v, event) ->
                recorderView != null && recorderView.onPressToSpeakBtnTouch(v, event, listener));
    }

    private void setVoiceMode(boolean voice) {
        // Switching mode in either direction also closes the attach menu.
        hideExtendMenu();
        findViewById(R.id.btn_set_mode_voice).setVisibility(voice ? GONE : VISIBLE);
        findViewById(R.id.btn_set_mode_keyboard).setVisibility(voice ? VISIBLE : GONE);
        findViewById(R.id.edittext_layout).setVisibility(voice ? GONE : VISIBLE);
        findViewById(R.id.btn_press_to_speak).setVisibility(voice ? VISIBLE : GONE);
    }

    public void setPressToSpeakRecorderView(EaseVoiceRecorderView recorderView) {
        this.recorderView = recorderView;
    }

    public void setChatInputMenuListener(InputMenuListener listener) {
        this.listener = listener;
    }

    public void registerExtendMenuItem(int nameRes, int iconRes, final int itemId, final AttachMenuClickListener clickListener) {
        // Inflated against the menu but not attached to it, so its layout params come from the
        // menu; it is then added last.
        TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ease_chat_menu_item, extendMenuItems, false);
        item.setText(nameRes);
        item.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        // The item's id goes back with the tapped view, so one AttachMenuClickListener can serve
        // every item.
        item.setOnClickListener(v -> clickListener.onClick(itemId, v));
        extendMenuItems.addView(item);
    }

    /** Closes the attach menu if it is open; true when nothing was open. */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenu();
            return false;
        }
        return true;
    }

    public void hideExtendMenu() {
        extendMenu.setVisibility(GONE);
    }
}
