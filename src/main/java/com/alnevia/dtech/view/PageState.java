package com.alnevia.dtech.view;

import java.util.List;

/**
 * Saved items and title of one drill-down level in PagedListActivity.
 */
public class PageState {

    final PagedListActivity owner;
    private List items;
    private String title;

    public PageState(PagedListActivity owner) {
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
