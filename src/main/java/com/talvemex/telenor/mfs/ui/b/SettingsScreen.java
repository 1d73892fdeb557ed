package com.talvemex.telenor.mfs.ui.b;

/**
 * Carries no members, so instances are interchangeable.
 */
public class SettingsScreen {}
