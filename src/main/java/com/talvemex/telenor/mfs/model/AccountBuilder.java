/*
 * Collects the nine Account values through chained setters, each returning this same builder.
 * build passes them to Account's package-private constructor in that constructor's parameter
 * order. Nothing is validated. An account built without setExpiry therefore has expiry 0, and its
 * isTokenExpired returns true, since any current time is at least 0.
 */
package com.talvemex.telenor.mfs.model;

/**
 * Builds an Account. Properties left unset are 0 or null.
 */
public final class AccountBuilder {
    private long id;
    private String accessToken;
    private String refreshToken;
    private int userType;
    private long counterToken;
    private long expiry;
    private long createdOn;
    private long updatedOn;
    private String msisdn;

    /**
     * Package-private, so code outside the model package gets a builder only from Account.builder
     * or toBuilder.
     */
    AccountBuilder() {
    }

    public AccountBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public AccountBuilder setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AccountBuilder setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public AccountBuilder setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public AccountBuilder setCounterToken(long counterToken) {
        this.counterToken = counterToken;
        return this;
    }

    public AccountBuilder setExpiry(long expiry) {
        this.expiry = expiry;
        return this;
    }

    public AccountBuilder setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public AccountBuilder setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public AccountBuilder setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    /**
     * Each call makes a new Account from the current values, so one builder can yield several
     * accounts.
     */
    public Account build() {
        return new Account(id, accessToken, refreshToken, userType, counterToken, expiry, createdOn,
                updatedOn, msisdn);
    }
}
