/*
 * Immutable tile description: type, title and icon are final and set once in the constructor, and
 * the type alone tells which screen a tile stands for. The nested enum lists every tile kind a
 * grid can hold.
 */
package com.alnevia.dtech.main;

import android.graphics.drawable.Drawable;

/**
 * One tile of the home grid: what it opens, its title and its icon.
 */
public class HomeItemBean {

    /** The screen a tile opens; the notice tile also shows the unread count. */
    public enum HomeItemType {
        HOME_ITEM_TYPE_NOTICE,
        HOME_ITEM_TYPE_HOT_NEWS,
        HOME_ITEM_TYPE_PIONEER_CARD,
        HOME_ITEM_TYPE_TRANSFER,
        HOME_ITEM_TYPE_ABOUT_US,
        HOME_ITEM_TYPE_EXAM,
        HOME_ITEM_TYPE_MY_TRAIN,
        HOME_ITEM_TYPE_BRANCH_LIFE,
        HOME_ITEM_TYPE_BRANCH_LIVE,
        HOME_ITEM_TYPE_MY_BRANCH,
        HOME_ITEM_TYPE_CONVERSATION,
        HOME_ITEM_TYPE_VBRANCH,
        HOME_ITEM_TYPE_ADD_VBRANCH
    }

    private final HomeItemType type;
    private final String title;
    private final Drawable icon;

    /**
     * Nothing is checked here, so a null type, title or icon is stored as given and only shows up
     * when a caller reads it.
     */
    public HomeItemBean(HomeItemType type, String title, Drawable icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public HomeItemType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
