/*
 * A plain holder that pairs a list of items with a parent id through accessors, plus a final
 * reference to the TreeListActivity it was created for.
 */
package com.alnevia.dtech.view;

import java.util.List;

/**
 * Saved items and parent id of one drill-down level in TreeListActivity.
 */
public class PageState {

    final TreeListActivity owner;
    private List items;
    private String parentId;

    public PageState(TreeListActivity owner) {
        this.owner = owner;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
