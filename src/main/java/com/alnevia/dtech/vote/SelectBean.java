package com.alnevia.dtech.vote;

import com.alnevia.base.HttpBaseBean;

import java.util.List;

/**
 * One option of a vote; isSelect is the tick made on the phone.
 */
public class SelectBean {
    private String id;
    private String itemName;
    private int votes;
    private String content;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public int getVotes() {
        return votes;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public static class HttpSelectBean extends HttpBaseBean {
        private List<SelectBean> data;

        public List<SelectBean> getData() {
            return data;
        }
    }
}
