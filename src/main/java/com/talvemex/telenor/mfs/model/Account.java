package com.talvemex.telenor.mfs.model;

import com.talvemex.telenor.mfs.api.LoginData;

/**
 * The signed-in account as kept in the accounts table. expiry is the time in milliseconds at which
 * the access token runs out; -1 marks it as expired. userType is 1 for an agent, 2 for a point of
 * sale.
 */
public final class Account {
    private final long id;
    private final String accessToken;
    private final String refreshToken;
    private final int userType;
    private final long counterToken;
    private final long expiry;
    private final long createdOn;
    private final long updatedOn;
    private final String msisdn;

    Account(long id, String accessToken, String refreshToken, int userType, long counterToken,
            long expiry, long createdOn, long updatedOn, String msisdn) {
        this.id = id;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userType = userType;
        this.counterToken = counterToken;
        this.expiry = expiry;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.msisdn = msisdn;
    }

    public static AccountBuilder builder() {
        return new AccountBuilder();
    }

    /**
     * A new, not yet stored account from the login reply. The server's expiry is a duration in
     * milliseconds, counted from now.
     */
    public static Account of(CharSequence msisdn, LoginData data) {
        final long now = System.currentTimeMillis();
        return builder()
                .setMsisdn(msisdn.toString())
                .setAccessToken(data.accessToken)
                .setRefreshToken(data.refreshToken)
                .setUserType(data.userType)
                .setCounterToken(data.counterToken)
                .setExpiry(now + data.expiry)
                .setCreatedOn(now)
                .setUpdatedOn(now)
                .build();
    }

    public AccountBuilder toBuilder() {
        return builder()
                .setId(id)
                .setAccessToken(accessToken)
                .setRefreshToken(refreshToken)
                .setUserType(userType)
                .setCounterToken(counterToken)
                .setExpiry(expiry)
                .setCreatedOn(createdOn)
                .setUpdatedOn(updatedOn)
                .setMsisdn(msisdn);
    }

    public boolean isTokenExpired() {
        return System.currentTimeMillis() >= expiry;
    }

    public long getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getUserType() {
        return userType;
    }

    public long getCounterToken() {
        return counterToken;
    }

    public long getExpiry() {
        return expiry;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
