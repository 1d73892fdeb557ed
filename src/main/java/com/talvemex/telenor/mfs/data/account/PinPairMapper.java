/*
 * Func1 fixing the encrypted current PIN; each emitted String, taken as the encrypted new PIN,
 * goes to AccountRepositoryImpl.pinPair(encryptedCurrentPin, encryptedNewPin), current first, and
 * its result is returned.
 */
package com.talvemex.telenor.mfs.data.account;

final class PinPairMapper implements rx.functions.Func1 {
    private final String encryptedCurrentPin;

    private PinPairMapper(String encryptedCurrentPin) {
        this.encryptedCurrentPin = encryptedCurrentPin;
    }

    public static rx.functions.Func1 of(String encryptedCurrentPin) {
        return new PinPairMapper(encryptedCurrentPin);
    }

    @Override
    public Object call(Object encryptedNewPin) {
        return AccountRepositoryImpl.pinPair(encryptedCurrentPin, (String) encryptedNewPin);
    }
}
