package com.talvemex.telenor.mfs.ui.b;

/**
 * No fields or methods; only the class itself carries meaning.
 */
public class MaToBaScreen {}
