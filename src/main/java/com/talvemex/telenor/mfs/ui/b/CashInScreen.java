package com.talvemex.telenor.mfs.ui.b;

/**
 * Declares nothing; its use rests entirely on the type.
 */
public class CashInScreen {}
