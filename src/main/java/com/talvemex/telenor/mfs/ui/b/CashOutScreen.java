package com.talvemex.telenor.mfs.ui.b;

/**
 * No state or behaviour here; every instance is equivalent.
 */
public class CashOutScreen {}
