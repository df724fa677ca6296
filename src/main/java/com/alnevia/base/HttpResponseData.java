/*
 * Response envelope whose data field keeps raw JSON, so callers can parse rows with their own
 * element type.
 */
package com.alnevia.base;

public class HttpResponseData extends HttpBaseBean {
    private com.google.gson.JsonElement data;

    public com.google.gson.JsonElement getData() {
        return data;
    }

    public void setData(com.google.gson.JsonElement data) {
        this.data = data;
    }
}
