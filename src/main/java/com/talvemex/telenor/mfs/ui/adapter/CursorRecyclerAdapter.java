/*
 * A RecyclerView adapter backed by a Cursor, whose "_id" column serves as the stable item id. The
 * dataValid flag is set at construction, by swapCursor and by CursorChangeObserver. It gates the
 * count, the ids and binding, so an invalid or absent cursor shows zero rows. Binding moves the
 * cursor to the row and hands it to the holder, then checks the holder left it there and open.
 * swapCursor moves the observer to the new cursor and returns the old one unclosed, so the caller
 * closes it.
 */
package com.talvemex.telenor.mfs.ui.adapter;

import android.database.Cursor;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.talvemex.android.ui.viewholder.BindableViewHolder;

public abstract class CursorRecyclerAdapter<VH extends BindableViewHolder<Cursor>> extends RecyclerView.Adapter<VH> {
  private Cursor cursor;
  private int rowIdColumn;
  boolean dataValid;
  private DataSetObserver changeObserver;

  public CursorRecyclerAdapter(Cursor cursor) {
    initCursor(cursor);
  }

  private void initCursor(Cursor cursor) {
    boolean given = cursor != null;
    this.cursor = cursor;
    dataValid = given;
    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no "_id" column.
    // With no cursor the index is -1 and is never read, because dataValid is false.
    rowIdColumn = given ? cursor.getColumnIndexOrThrow("_id") : -1;
    changeObserver = new CursorChangeObserver(this);
    if (this.cursor != null) {
      this.cursor.registerDataSetObserver(changeObserver);
    }
    // This calls super directly to set stable ids without the overriding setter's check.
    super.setHasStableIds(true);
  }

  @Override public int getItemCount() {
    return dataValid && cursor != null ? cursor.getCount() : 0;
  }

  @Override public long getItemId(int position) {
    // Returns 0 when the data is invalid or the cursor can't move to the position.
    return dataValid && cursor != null && cursor.moveToPosition(position) ? cursor.getLong(rowIdColumn) : 0;
  }

  @Deprecated
  @Override public void setHasStableIds(boolean hasStableIds) {
    if (!hasStableIds) {
      Log.wtf("RVCA", "A cursor adapter always has stable IDs; doesn't make sense to set stableIds to false");
    }
    super.setHasStableIds(true);
  }

  @Override public final void onBindViewHolder(VH holder, int position) {
    if (!dataValid || cursor == null) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
    if (!cursor.moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }
    holder.bind(cursor);
    // The check runs after bind, so a holder that moves or closes the shared cursor fails right
    // away, not on a later row.
    if (position != cursor.getPosition() || cursor.isClosed()) {
      throw new IllegalStateException("cursor changed while binding to holder");
    }
  }

  /**
   * Passing the current cursor returns null and notifies nothing. Otherwise the old cursor is
   * returned, or null if there was none. For example, swapping A for B returns A, and swapping in
   * null then clears the list and returns B.
   */
  public Cursor swapCursor(Cursor newCursor) {
    Cursor oldCursor = null;
    if (newCursor != cursor) {
      oldCursor = cursor;
      if (oldCursor != null && changeObserver != null) oldCursor.unregisterDataSetObserver(changeObserver);
      cursor = newCursor;
      if (cursor != null) {
        if (changeObserver != null) cursor.registerDataSetObserver(changeObserver);
        rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
        dataValid = true;
        // notify the observers about the new cursor
        notifyDataSetChanged();
      } else {
        rowIdColumn = -1;
        dataValid = false;
        // notify the observers about the lack of a data set
        notifyDataSetChanged();
      }
    }
    return oldCursor;
  }
}
