package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Shows a message either on its own or together with a title.
 */
public interface MessageDisplay {

    void showMessage(CharSequence msg);
    void showTitledMessage(CharSequence title, CharSequence msg);


}
