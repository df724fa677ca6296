/*
 * Holds four strings from the server: a name, content, a picture path and a link. It has getters
 * only, and all four stay null until filled from outside, so callers check them before use.
 */
package com.alnevia.dtech.jindalai;

import com.alnevia.base.BaseBean;

public class YBSTbean extends BaseBean {
    private String name;
    private String content;
    private String picPath;
    private String link;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getLink() {
        return link;
    }
}
