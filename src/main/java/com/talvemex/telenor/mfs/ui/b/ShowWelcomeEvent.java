package com.talvemex.telenor.mfs.ui.b;

/**
 * Carries no data; receivers can act on its type alone.
 */
public class ShowWelcomeEvent {}
