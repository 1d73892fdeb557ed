/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

class PhoneTopUpPlaceholder {}
