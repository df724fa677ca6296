package com.alnevia.base.http;

import java.lang.reflect.Type;

/**
 * HttpCallback2 under the name the activity callbacks use.
 */
public abstract class TypedHttpCallback<T> extends HttpCallback2<T> {
    public TypedHttpCallback(Type type) {
        super(type);
    }
}
