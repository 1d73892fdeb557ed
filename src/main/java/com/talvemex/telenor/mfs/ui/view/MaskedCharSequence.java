/*
 * Read-only view over another char sequence that keeps its length but reports '*' at every index,
 * so the masked text lines up with the source.
 */
package com.talvemex.telenor.mfs.ui.view;

public class MaskedCharSequence implements CharSequence {
    private final CharSequence text;

    public MaskedCharSequence(CharSequence source) {
        text = source;
    }

    @Override
    public char charAt(int index) {
        return '*';
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new MaskedCharSequence(text.subSequence(start, end));
    }

}
