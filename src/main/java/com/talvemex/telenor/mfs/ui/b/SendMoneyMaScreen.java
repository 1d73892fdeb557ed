package com.talvemex.telenor.mfs.ui.b;

/**
 * No members; the type alone identifies this screen.
 */
public class SendMoneyMaScreen {}
