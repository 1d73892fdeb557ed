package com.talvemex.android.ui.touch;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Reports touches that land within a compound drawable's width of the TextView's right edge.
 * Touches on any other view return false.
 */
public abstract class DrawableTouchListener implements View.OnTouchListener
{
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		boolean handled = false;
		if(v instanceof TextView)
		{
			TextView textView = (TextView) v;
			float touchX = event.getX();
			int textViewRightX = textView.getWidth();
			Drawable[] drawables = textView.getCompoundDrawables();
			int clickedDrawables = 0;
			for(int i = 0; i < drawables.length; i++)
			{
				final Drawable drawable = drawables[i];
				// getBounds: left, top, right, bottom points,
				// getIntrinsicWidth: width, getIntrinsicHeight: height
				if(drawable != null && touchX >= (textViewRightX - drawable.getBounds().width()))
				{
					// Bit i + 1 marks drawable index i, so the right drawable (index 2) gives 1 <<
					// 3 = 8. This is an assignment rather than an OR, so only the highest matching
					// index is reported.
					clickedDrawables = 1 << (i + 1);
				}
			}
			if(clickedDrawables != 0)
			{
				handled = onDrawableClick(v, event, clickedDrawables);
			}
		}
		return handled;
	}

	/**
	 * Called when a drawable in any compound drawable is clicked.
	 *
	 * @param clickedMask a bit mask where a bit with clicked compound drawable index is set.
	 *                    Compound drawable indices:
	 *                    1: LEFT
	 *                    2: TOP
	 *                    3: RIGHT
	 *                    4: BOTTOM
	 *
	 * @return true if callback consumes the event, false otherwise.
	 */
	protected abstract boolean onDrawableClick(View v, MotionEvent event, int clickedMask);
}
