/*
 * Routes a tapped attach menu item to the chat fragment. Photo and picture go to fragment methods;
 * the other items start screens whose results return to the fragment under request codes 1, 11 and
 * 12.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Intent;
import android.view.View;

/**
 * The attach menu: 1 takes a photo, 2 picks a picture, 3 chooses a place on the map, 11 records a
 * video, 12 picks a file.
 */
public class AttachMenuClickListener {
    /**
     * Package-private and set once in the constructor; every action goes through this fragment.
     */
    final EaseChatFragment chatFragment;

    AttachMenuClickListener(EaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    public void onClick(int itemId, View view) {
        // Any other id matches no case and does nothing.
        switch (itemId) {
            case 1:
                chatFragment.openCamera();
                break;
            case 2:
                chatFragment.pickImage();
                break;
            case 3:
                // The result returns under request code 1. ChatFragment's own override handles
                // only 11 and 12 and leaves this one to its parent class.
                chatFragment.startActivityForResult(new Intent(chatFragment.getActivity(), EaseBaiduMapActivity.class), 1);
                break;
            case 11:
                chatFragment.startActivityForResult(new Intent(chatFragment.getActivity(), RecorderVideoActivity.class), 11);
                break;
            case 12:
                // Any MIME type, limited by CATEGORY_OPENABLE to content that can be opened as a
                // stream; the picked Uri returns under code 12.
                chatFragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 12);
                break;
        }
    }
}
