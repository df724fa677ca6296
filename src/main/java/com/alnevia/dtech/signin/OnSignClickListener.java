/*
 * Callback a SignHeaderView calls when its sign button is tapped.
 */
package com.alnevia.dtech.signin;

public interface OnSignClickListener {

    void onSignClick();

}
