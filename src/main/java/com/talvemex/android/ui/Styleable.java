package com.talvemex.android.ui;

/**
 * Styleable.java
 *
 * Attribute sets of the custom views, with the index of each attribute in its set.
 */
public final class Styleable {
    /**
     * Attributes of MaterialProgressBar, in ascending id order.
     */
    public static final int[] MaterialProgressBar = { AttrIds.progressColor, AttrIds.strokeWidth };
    public static final int MaterialProgressBar_progressColor = 0;
    public static final int MaterialProgressBar_strokeWidth = 1;
}
