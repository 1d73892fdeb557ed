/*
 * Func1 fixing a security counter; each emitted String, taken as the encrypted password, is
 * combined by the static AccountRepositoryImpl.pairOf(securityCounter, encryptedPassword), counter
 * first, so no repository instance is held.
 */
package com.talvemex.telenor.mfs.data.account;

final class LoginPairMapper implements rx.functions.Func1 {
    private final String securityCounter;

    private LoginPairMapper(String securityCounter) {
        this.securityCounter = securityCounter;
    }

    public static rx.functions.Func1 of(String securityCounter) {
        return new LoginPairMapper(securityCounter);
    }

    @Override
    public Object call(Object encryptedPassword) {
        return AccountRepositoryImpl.pairOf(securityCounter, (String) encryptedPassword);
    }
}
