/*
 * Empty subclass of BaseScreen that adds no fields or methods of its own.
 */
package com.talvemex.telenor.mfs.ui.event;

public class BackScreen extends BaseScreen {}
