package com.talvemex.telenor.mfs.ui.b;

/**
 * Marker type with no payload; only the class matters.
 */
public class InboxEvent {}
