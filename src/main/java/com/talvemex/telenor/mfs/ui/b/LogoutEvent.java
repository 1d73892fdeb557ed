package com.talvemex.telenor.mfs.ui.b;

/**
 * Empty event type; its class is the whole message.
 */
public class LogoutEvent {}
