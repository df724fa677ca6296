package com.alnevia.dtech.view;

import java.util.List;

/**
 * Saved items and title of one drill-down level in TreeListActivity.
 */
public class PageState {

    final TreeListActivity owner;
    private List items;
    private String title;

    public PageState(TreeListActivity owner) {
        this.owner = owner;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
