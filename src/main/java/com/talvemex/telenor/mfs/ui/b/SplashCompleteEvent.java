package com.talvemex.telenor.mfs.ui.b;

/**
 * No fields, so every posted instance means the same thing.
 */
public class SplashCompleteEvent {}
