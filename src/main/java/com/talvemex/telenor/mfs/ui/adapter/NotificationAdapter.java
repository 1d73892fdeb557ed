/*
 * A cursor-backed list of notifications that inflates notification_list_item rows into
 * NotificationItemHolder. Counts, ids and binding come from CursorRecyclerAdapter, which it
 * extends as a raw type.
 */
package com.talvemex.telenor.mfs.ui.adapter;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvemex.telenor.mfs.ui.holder.NotificationItemHolder;

import mm.com.telenor.mfs.R;

public class NotificationAdapter extends CursorRecyclerAdapter {

  public NotificationAdapter(Cursor cursor) {
    super(cursor);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createNotificationHolder(parent, viewType);
  }

  /**
   * viewType is ignored, so every row uses the same layout. attachToRoot is false because
   * RecyclerView attaches the view itself.
   */
  public NotificationItemHolder createNotificationHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.notification_list_item, parent, false);
    return new NotificationItemHolder(view);
  }
}
