package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Listener of the PIN pad (PinFragment): told of every change and of a complete PIN.
 */
public interface PinListener {

    void onPinEntered(CharSequence pin);
    void onPinChanged(CharSequence newPin, CharSequence oldPin);


}
