package com.talvemex.android.ui.viewholder;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

/**
 * Subclasses fill their views from one item of type E.
 */
public abstract class BindableViewHolder<E> extends ViewHolder {
	public BindableViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Binds the given item to this holder's views.
	 */
	public abstract void bind(E item);
}
