package com.talvemex.android.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

/**
 * Draws the theme's list divider between items of a list laid out by LinearLayoutManager; any
 * other layout manager throws IllegalStateException.
 */
public class DividerItemDecoration extends ItemDecoration {
	public static final int[] ATTRS = new int[]{
			android.R.attr.listDivider
	};
	private final Drawable divider;
	private final int dividerSize;

	/**
	 * Default divider will be used
	 */
	public DividerItemDecoration(Context context) {
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		// This is null when the theme defines no list divider; then no space is reserved and
		// nothing is drawn.
		divider = styledAttributes.getDrawable(0);
		dividerSize = 0;
		styledAttributes.recycle();
	}

	/**
	 * Default divider will be used, inset on the left of a vertical list by the given dimension resource
	 */
	public DividerItemDecoration(Context context, int dividerSizeRes) {
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		divider = styledAttributes.getDrawable(0);
		// The inset only shifts the left end of dividers in vertical lists; horizontal lists
		// ignore it.
		dividerSize = context.getResources().getDimensionPixelSize(dividerSizeRes);
		styledAttributes.recycle();
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
		super.getItemOffsets(outRect, view, parent, state);

		// Views for which parent.getChildAdapterPosition returns 0 get no offset, so no space is reserved before the
		// first item.
		if (divider != null && parent.getChildAdapterPosition(view) >= 1) {
			if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
				outRect.top = divider.getIntrinsicHeight();
			} else {
				outRect.left = divider.getIntrinsicWidth();
			}
		}

	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, State state) {
		if (divider == null) {
			super.onDrawOver(c, parent, state);
			return;
		}

		if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
			// For example, 16px padding and a 72px inset start each divider at x = 88.
			final int left = parent.getPaddingLeft() + dividerSize;
			final int right = parent.getWidth() - parent.getPaddingRight();

			final int childCount = parent.getChildCount();
			// Children are walked in layout order, so index 0 is whichever child is currently
			// topmost on screen; as in getItemOffsets, only adapter item 0 gets no divider.
			for (int i = 0; i < childCount; i++) {// the dividers are to be placed between blocks, not to be placed on top of the top-most block
				final View child = parent.getChildAt(i);
				if (parent.getChildAdapterPosition(child) < 1) continue;
				final LayoutParams params = (LayoutParams) child.getLayoutParams();
				final int height = divider.getIntrinsicHeight();
				// The divider sits just above the child's top margin, inside the space reserved as
				// outRect.top.
				final int bottom = child.getTop() - params.topMargin;
				final int top = bottom - height;
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
		} else {
			final int top = parent.getPaddingTop();
			final int bottom = parent.getHeight() - parent.getPaddingBottom();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);
				if (parent.getChildAdapterPosition(child) < 1) continue;
				final LayoutParams params = (LayoutParams) child.getLayoutParams();
				final int width = divider.getIntrinsicWidth();
				final int right = child.getLeft() - params.leftMargin;
				final int left = right - width;
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
		}

	}

	/**
	 * Throws for any other layout manager, including when none is set.
	 */
	private int getOrientation(RecyclerView parent) {
		if (parent.getLayoutManager() instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
		} else {
			throw new IllegalStateException("DividerDecoration can only be used with a LinearLayoutManager.");
		}
	}
}
