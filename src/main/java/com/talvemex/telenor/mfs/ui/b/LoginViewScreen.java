package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty class; an instance carries nothing beyond its type.
 */
public class LoginViewScreen {}
