package com.talvemex.telenor.mfs.ui.b;

/**
 * Holds no state; only the type distinguishes it from other events.
 */
public class NotificationOpenEvent {}
