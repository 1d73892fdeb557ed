package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty type with no state of its own.
 */
public class PhoneTopUpScreen {}
