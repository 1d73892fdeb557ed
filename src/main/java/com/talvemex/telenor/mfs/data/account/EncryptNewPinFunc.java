/*
 * Func1 holding a new PIN and a security counter; each emitted String, taken as the encrypted
 * current PIN, goes last into owner.encryptNewPin(newPin, securityCounter, value). Both stored
 * values are Strings, so swapping them in of() still compiles.
 */
package com.talvemex.telenor.mfs.data.account;

final class EncryptNewPinFunc implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final String newPin;
    private final String securityCounter;

    private EncryptNewPinFunc(AccountRepositoryImpl owner, String newPin, String securityCounter) {
        this.owner = owner;
        this.newPin = newPin;
        this.securityCounter = securityCounter;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, String newPin, String securityCounter) {
        return new EncryptNewPinFunc(owner, newPin, securityCounter);
    }

    @Override
    public Object call(Object encryptedCurrentPin) {
        return owner.encryptNewPin(newPin, securityCounter, (String) encryptedCurrentPin);
    }
}
