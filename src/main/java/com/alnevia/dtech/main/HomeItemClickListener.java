/*
 * Click handler for one home row that reports its bound position to the adapter's select listener.
 */
package com.alnevia.dtech.main;

import android.view.View;

class HomeItemClickListener implements View.OnClickListener {
  final HomeItemAdapter adapter;

  final int position;

  HomeItemClickListener(HomeItemAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.listener.onItemClick(position);
  }
}
