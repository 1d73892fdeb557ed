/*
 * Relative layout that is measured as a square whose side is the width it is offered.
 */
package com.talvemex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Make square relative layout.
 *
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered width is forced to EXACTLY and also passed as the height, so a 300px wide
        // slot in any mode gives a 300x300 layout.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // Height follows the width to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
