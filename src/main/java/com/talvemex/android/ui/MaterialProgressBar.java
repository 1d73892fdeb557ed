/*
 * Draws an indeterminate progress bar through an ArcSpinnerDrawable instead of ProgressBar's own
 * drawing. The constructor builds the spinner from layout attributes and registers the view as its
 * callback. Visibility changes start and stop the spinner, and size changes set its bounds.
 */
package com.talvemex.android.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.talvemex.android.ui.drawable.ArcSpinnerDrawable;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MaterialProgressBar extends ProgressBar {

  /**
   * Attribute list used to look up the theme accent; index 0 of the result is colorAccent.
   */
  public static final int[] ATTRS = { AttrIds.colorAccent };

  private ArcSpinnerDrawable drawable;

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.MaterialProgressBar, 0, 0);

    try {
      int color = a.getColor(Styleable.MaterialProgressBar_progressColor, resolveAccentColor(context));
      // Default stroke of 2dp in pixels plus 0.5, so density 2.0 gives 4.5; used only when the
      // strokeWidth attribute is absent.
      float strokeWidthDefault = 2 * Resources.getSystem().getDisplayMetrics().density + 0.5f;
      float strokeWidth = a.getDimension(Styleable.MaterialProgressBar_strokeWidth, strokeWidthDefault);
      this.drawable = new ArcSpinnerDrawable(color, strokeWidth);
    } finally {
      a.recycle();
    }

    // The view is the callback, so the spinner's invalidations redraw this view once
    // verifyDrawable accepts them.
    drawable.setCallback(this);

    // A view that is visible from creation still gets its spinner started here.
    if (getVisibility() == View.VISIBLE) drawable.start();
  }


  /**
   * Resolve accent color from theme information.
   */
  private int resolveAccentColor(Context context) {
    TypedArray a = context.obtainStyledAttributes(new TypedValue().data, ATTRS);
    int color = 0;
    try {
      // Yields 0 when the theme defines no accent color.
      color = a.getColor(0, 0);
    } finally {
      a.recycle();
    }

    return color;
  }


  @SuppressLint("MissingSuperCall") // Drawing is delegated entirely to the spinner drawable
  @Override
  public void draw(Canvas canvas) {
    drawable.draw(canvas);
  }


  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);

    // Guards against calls that arrive before the constructor has assigned the drawable.
    if (drawable != null) {
      if (visibility == View.VISIBLE) drawable.start();
      else drawable.stop();
    }
  }


  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Without bounds the spinner would have no area to draw in.
    drawable.setBounds(0, 0, w, h);
  }


  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == drawable || super.verifyDrawable(who);
  }
}
