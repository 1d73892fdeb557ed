/*
 * An adapter over a caller-supplied List that it keeps by reference, so outside changes must be
 * followed by their own notify calls. addAll appends and notifies only the inserted range.
 */
package com.talvemex.telenor.mfs.ui.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public abstract class ItemListAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  protected final List<E> items;

  public ItemListAdapter(List<E> items) {
    this.items = items;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public boolean addAll(Collection<? extends E> moreItems) {
    boolean result = items.addAll(moreItems);
    if (result) {
      int anchor = items.size();
      int length = moreItems.size();
      // The inserted block starts at the old size. For example, with 3 items, adding 2 gives size
      // 5, so anchor is 5 - 2 = 3 and rows 3 and 4 are notified.
      anchor -= length;
      notifyItemRangeInserted(anchor, length);
    }
    return result;
  }
}
