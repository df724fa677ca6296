/*
 * Serializable value holder for one selectable entry, with id, title, mfutitle, url and an int
 * imageres. It is filled by a single constructor call and read through getters. Being Serializable
 * lets a list of entries travel in an Intent extra, as MainWebListActivity reads it from "bean".
 */
package com.alnevia.dtech.jindalai;

import com.alnevia.base.BaseBean;

import java.io.Serializable;

public class MainSelectBean extends BaseBean implements Serializable{

    private String id;
    private String title;
    private String mfutitle;

    private String url;
    private int imageres;

    /**
     * Stores the arguments as given, without validation; null strings are kept.
     */
    public MainSelectBean(String id, String title, String mfutitle, String url, int imageres){
        this.id = id;
        this.title = title;
        this.mfutitle = mfutitle;
        this.url = url;
        this.imageres = imageres;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMfutitle() {
        return mfutitle;
    }

    public void setMfutitle(String mfutitle) {
        this.mfutitle = mfutitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageres() {
        return imageres;
    }

    public void setImageres(int imageres) {
        this.imageres = imageres;
    }
}
