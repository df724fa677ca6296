/*
 * Callbacks that the host Context must implement for PictureGridAdapter: one runs when the add
 * tile is tapped, the other after a picture is removed.
 */
package com.alnevia.dtech.adapter;

public interface PictureActionListener {
    public void onAddClick();

    public void delete();
}
