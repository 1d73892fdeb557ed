/*
 * Empty class with no fields or methods; only its type identifies it.
 */
package com.talvemex.telenor.mfs.ui.event;

public class CashOutScreen {}
