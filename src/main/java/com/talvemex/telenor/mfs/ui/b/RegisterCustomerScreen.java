package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty type with no members, so every instance is interchangeable.
 */
public class RegisterCustomerScreen {}
