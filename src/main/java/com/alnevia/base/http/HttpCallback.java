/*
 * Callback contract that reports a typed result together with a success flag.
 */
package com.alnevia.base.http;

/**
 * Result of a request made for a caller: the parsed bean and true, or null and false.
 */
public interface HttpCallback<T> {
    void onResult(T result, boolean success);
}
