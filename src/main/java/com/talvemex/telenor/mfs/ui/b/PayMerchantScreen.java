package com.talvemex.telenor.mfs.ui.b;

/**
 * Declares nothing; only the type carries meaning.
 */
public class PayMerchantScreen {}
