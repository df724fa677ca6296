package com.alnevia.dtech.chat.ui;

import android.content.Intent;
import android.view.View;

/**
 * The attach menu: 1 takes a photo, 2 picks a picture, 3 chooses a place on the map.
 */
public class AttachMenuClickListener {
    final ChatFragment2 chatFragment;

    AttachMenuClickListener(ChatFragment2 chatFragment) {
        this.chatFragment = chatFragment;
    }

    public void onClick(int itemId, View view) {
        switch (itemId) {
            case 1:
                chatFragment.openCamera();
                break;
            case 2:
                chatFragment.pickImage();
                break;
            case 3:
                chatFragment.startActivityForResult(new Intent(chatFragment.getActivity(), EaseBaiduMapActivity.class), 1);
                break;
        }
    }
}
