package com.alnevia.base;

/**
 * Response body whose data field the paged lists read as the item list.
 */
public class HttpResponseData extends HttpBaseBean {
    private com.google.gson.l data;

    public com.google.gson.l getData() {
        return data;
    }

    public void setData(com.google.gson.l data) {
        this.data = data;
    }
}
