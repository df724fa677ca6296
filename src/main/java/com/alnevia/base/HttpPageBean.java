/*
 * Extends the answer envelope with a total item count used for paging; it is read-only here, since
 * no setter is declared.
 */
package com.alnevia.base;

/**
 * Envelope of a paged list answer: totalProperty is the number of items on all pages.
 */
public class HttpPageBean extends HttpBaseBean {
    private int totalProperty;

    public int getTotalProperty() {
        return totalProperty;
    }
}
