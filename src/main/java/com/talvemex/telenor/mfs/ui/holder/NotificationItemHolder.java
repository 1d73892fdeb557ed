/*
 * Displays one notification row from a database cursor; the generic bind entry point casts its
 * item to Cursor.
 */
package com.talvemex.telenor.mfs.ui.holder;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.android.ui.viewholder.BindableViewHolder;

import mm.com.telenor.mfs.R;

public class NotificationItemHolder extends BindableViewHolder {

    @Override
    public void bind(Object item) {
        bindCursor((Cursor) item);
    }

    @Bind(R.id.notification_title)
    TextView mTitle;
    @Bind(R.id.notification_content)
    TextView mContent;

    public NotificationItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCursor(Cursor cursor) {
        // The cursor must already be on the row. Column 1 supplies the title and column 2 the
        // content, so the query's column order matters.
        mTitle.setText(cursor.getString(1));
        mContent.setText(cursor.getString(2));
    }
}
