/*
 * Touch listener for the OTP input's drawables. When the reported target has bit 8 set, it empties
 * mOtpValue on the enclosing OtpFragment and returns true; otherwise it returns false.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.MotionEvent;
import android.view.View;

import com.talvemex.android.ui.touch.DrawableTouchListener;

class OtpClearTouchListener extends DrawableTouchListener {
    final OtpFragment outerFragment;

    OtpClearTouchListener(OtpFragment fragment) {
        super();
        outerFragment = fragment;
    }

    @Override
    protected boolean onDrawableClick(View v, MotionEvent event, int target) {
        boolean result = false;
        // flag 8 marks the drawable that clears the OTP input
        if ((target & 8) == 8) {
            result = true;
            outerFragment.mOtpValue.setText(null);
        }
        return result;
    }
}
