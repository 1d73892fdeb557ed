package com.talvemex.telenor.mfs.ui.b;

/**
 * No fields or methods; instances differ only by identity.
 */
public class ReceiveMoneyCustomerScreen {}
