/*
 * TextView that masks its text by installing an asterisk transformation in every constructor, so
 * XML inflation and creation from code both get it; getText still returns the unmasked text.
 */
package com.talvemex.telenor.mfs.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView subclass that displays an asterisk for each character of its text.
 */
public class PasswordTextView extends TextView {
    public PasswordTextView(Context context) {
        super(context);
        applyMask();
    }

    public PasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMask();
    }

    public PasswordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMask();
    }

    /**
     * This constructor needs API 21, where TextView gained the four-argument form.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PasswordTextView(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyMask();
    }

    private void applyMask() {
        // Runs after super, so it replaces any transformation set while the parent constructor
        // applied attributes.
        setTransformationMethod(new AsteriskTransformationMethod());
    }

}
