package com.alnevia.dtech.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {

    public static String encodePath(String path) {
        String[] pathArr = path.split("/");
        for (int i = 1; i < pathArr.length; i++) {
            try {
                pathArr[i] = URLEncoder.encode(pathArr[i], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            pathArr[0] += "/" + pathArr[i];
        }
        // URLEncoder uses form encoding, so spaces come out as + and are changed to %20 here, and
        // encoded colons are turned back into colons.
        pathArr[0] = pathArr[0].replaceAll("\\+", "%20");
        pathArr[0] = pathArr[0].replaceAll("%3A", ":");
        return pathArr[0];
    }
}
