package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty class, so all of its instances are equivalent.
 */
public class SendMoneyOtcScreen {}
