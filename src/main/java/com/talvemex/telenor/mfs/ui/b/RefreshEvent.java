package com.talvemex.telenor.mfs.ui.b;

/**
 * Payload-free event, so all instances are interchangeable.
 */
public class RefreshEvent {}
