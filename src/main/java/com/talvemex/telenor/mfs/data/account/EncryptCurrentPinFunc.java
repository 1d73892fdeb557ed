/*
 * Func1 that stores the current and new PIN with their repository and, for each emitted String
 * taken as the security counter, returns owner.encryptCurrentPin(currentPin, newPin, counter),
 * with the emitted value always third; a non-String throws ClassCastException.
 */
package com.talvemex.telenor.mfs.data.account;

final class EncryptCurrentPinFunc implements rx.functions.Func1 {
    private final AccountRepositoryImpl owner;
    private final String currentPin;
    private final String newPin;

    private EncryptCurrentPinFunc(AccountRepositoryImpl owner, String currentPin, String newPin) {
        this.owner = owner;
        this.currentPin = currentPin;
        this.newPin = newPin;
    }

    public static rx.functions.Func1 of(AccountRepositoryImpl owner, String currentPin, String newPin) {
        return new EncryptCurrentPinFunc(owner, currentPin, newPin);
    }

    @Override
    public Object call(Object securityCounter) {
        return owner.encryptCurrentPin(currentPin, newPin, (String) securityCounter);
    }
}
