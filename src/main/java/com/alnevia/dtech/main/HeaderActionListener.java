/*
 * Callback the header view calls when a logged-in user taps the avatar.
 */
package com.alnevia.dtech.main;

public interface HeaderActionListener {

    void onAvatarClick();
}
