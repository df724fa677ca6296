/*
 * Receives the adapter position of a tapped home menu row.
 */
package com.alnevia.dtech.main;

public interface HomeItemSelectListener {
    void onItemClick(int position);
}
