/*
 * Password transformation that replaces the parent's masking with a MaskedCharSequence, so each
 * character displays as an asterisk.
 */
package com.talvemex.telenor.mfs.ui.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class AsteriskTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }
}
