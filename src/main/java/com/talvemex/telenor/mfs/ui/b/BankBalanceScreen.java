package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty type with no members; instances differ only by identity.
 */
public class BankBalanceScreen {}
