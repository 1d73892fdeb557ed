package com.talvemex.telenor.mfs.ui.b;

/**
 * Payload-free event; any instance is equivalent to any other.
 */
public class ShowTransactionHistoryEvent {}
