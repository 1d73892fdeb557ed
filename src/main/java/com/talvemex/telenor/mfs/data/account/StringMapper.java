package com.talvemex.telenor.mfs.data.account;

final class StringMapper implements rx.functions.Func1 {
    private final String encryptedCurrentPin;

    private StringMapper(String encryptedCurrentPin) {
        this.encryptedCurrentPin = encryptedCurrentPin;
    }

    public static rx.functions.Func1 of(String encryptedCurrentPin) {
        return new StringMapper(encryptedCurrentPin);
    }

    @Override
    public Object call(Object encryptedNewPin) {
        return AccountRepositoryImpl.pinPair(encryptedCurrentPin, (String) encryptedNewPin);
    }
}
