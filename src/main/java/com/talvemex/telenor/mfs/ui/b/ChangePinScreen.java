package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty type; nothing is stored in an instance.
 */
public class ChangePinScreen {}
