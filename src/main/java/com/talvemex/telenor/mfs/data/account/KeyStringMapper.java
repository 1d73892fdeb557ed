package com.talvemex.telenor.mfs.data.account;

final class KeyStringMapper implements rx.functions.Func1 {
    private final String securityCounter;

    private KeyStringMapper(String securityCounter) {
        this.securityCounter = securityCounter;
    }

    public static rx.functions.Func1 of(String securityCounter) {
        return new KeyStringMapper(securityCounter);
    }

    @Override
    public Object call(Object encryptedPassword) {
        return AccountRepositoryImpl.pairOf(securityCounter, (String) encryptedPassword);
    }
}
