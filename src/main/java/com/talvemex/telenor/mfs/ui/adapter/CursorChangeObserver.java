/*
 * Relays cursor data-set callbacks to a CursorRecyclerAdapter: onChanged marks its data valid,
 * onInvalidated marks it invalid, and both then refresh the whole list.
 */
package com.talvemex.telenor.mfs.ui.adapter;

import android.database.DataSetObserver;

final class CursorChangeObserver extends DataSetObserver {
  final CursorRecyclerAdapter adapter;

  CursorChangeObserver(CursorRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    adapter.dataValid = true;
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onInvalidated() {
    super.onInvalidated();
    adapter.dataValid = false;
    adapter.notifyDataSetChanged();
  }
}
