package com.talvemex.telenor.mfs.data.account;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.BaseDao;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.model.AccountBuilder;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.api.ChangePinResponse;
import com.talvemex.telenor.mfs.api.ConfirmOtpResponse;
import com.talvemex.telenor.mfs.api.DeAuthorizeResponse;
import com.talvemex.telenor.mfs.api.GenerateOtpResponse;
import com.talvemex.telenor.mfs.api.LogoutResponse;
import com.talvemex.telenor.mfs.api.LogoutResponseBase;
import com.talvemex.telenor.mfs.remote.api.RegenTokenData;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;
import com.talvemex.telenor.mfs.api.SecurityTokenResponse;
import com.talvemex.telenor.mfs.cache.Cache;

import f.ab;
import f.c_2;

public class AccountRepositoryImpl extends BaseDao
        implements AccountRepository {
    /**
     * Static, so every repository instance shares one current account. It is set by saveLocal,
     * updateToken and expireAccount, and cleared by clearDatabase.
     */
    private static Account currentAccount;
    /**
     * This is the projection for loadAccount. Every name read there must be listed here, or
     * getColumnIndexOrThrow fails.
     */
    private static final String[] COLUMNS = {"msisdn", "refresh_token", "access_token", "expiry", "counter_token",
            "created_on", "updated_on", "user_type", "_id"};
    private final AccountService service;
    private final Encryptor localStore;
    private final Cache accountStore;

    public AccountRepositoryImpl(AccountService service, Encryptor localStore, Cache accountStore) {
        this.service = service;
        this.localStore = localStore;
        this.accountStore = accountStore;
    }

    @Override
    public c_2<Account> loginWithCredentials(CharSequence msisdn, CharSequence password) {
        // PasswordLoginFunc passes the password as encryptedKey's first argument and its own input
        // as the second.
        return getAccessToken()
                .c(PasswordLoginFunc.create(this, password))
                .c(CharSequenceMapper.of(this, msisdn))
                .d(ValueMapper.getInstance());
    }

    final c_2 encryptedKey(CharSequence msisdn, String password) {
        // The plain text encrypted is the two arguments joined with no separator, for example
        // "0912" and "abc" give "0912abc".
        return localStore.encrypt(msisdn.toString() + password)
                .d(KeyStringMapper.of(password));
    }

    static android.support.v4.g.m pairOf(String encryptedPassword, String encryptedKey) {
        return android.support.v4.g.m.a(encryptedPassword, encryptedKey);
    }

    final c_2 loginWithPair(CharSequence msisdn, android.support.v4.g.m creds) {
        // Both casts require a to hold a String and b a CharSequence.
        return service.loginRemote(msisdn, (CharSequence) creds.b, (String) creds.a);
    }

    /**
     * Always inserts a new row and never updates. loadAccount later picks the row with the newest
     * updated_on.
     */
    static Account saveLocal(Account account) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("msisdn", account.getMsisdn());
        contentValues.put("refresh_token", account.getRefreshToken());
        contentValues.put("access_token", account.getAccessToken());
        contentValues.put("expiry", account.getExpiry());
        contentValues.put("user_type", account.getUserType());
        contentValues.put("counter_token", account.getCounterToken());
        contentValues.put("created_on", account.getCreatedOn());
        contentValues.put("updated_on", account.getUpdatedOn());
        final Uri uri = getResolver().insert(AccountUris.CONTENT_URI, contentValues);
        // The id is taken from the returned URI. currentAccount changes only when the insert
        // succeeds.
        if (uri != null) {
            final long id = ContentUris.parseId(uri);
            return currentAccount = account.toBuilder()
                    .setId(id)
                    .build();
        } else {
            // A failed insert leaves currentAccount as it was.
            throw new IllegalStateException("cannot save account to database");
        }
    }

    @Override
    public Account getAccount() {
        // Reads memory only. It never reloads from the database.
        return currentAccount;
    }

    @Override
    public c_2<String> getAccessToken() {
        return service.fetchAccountInfo()
                .d(ResultMapper.getInstance());
    }

    static String tokenOf(SecurityTokenResponse info) {
        // Returns null when the response has no responseData.
        return info.responseData != null ? info.responseData.accessToken : null;
    }

    @Override
    public c_2<Account> saveAccount(Account account) {
        // The key includes both tokens, so a change to either one gives a new entry, for example
        // refresh "r1" and access "a1" give "regenr1a1".
        final String k = "regen" + account.getRefreshToken() + account.getAccessToken();
        return accountStore.getOrLoad(k, SupplierCall.of(this, account, k));
    }

    /**
     * The returned subject is fed by the three consumers attached to the remote call.
     */
    final f.i.g_2 regenerateToken(Account account, String k) {
        f.i.e_2 subject = new f.i.e_2(f.i.c_2.j());
        service.authenticateRemote(account.getRefreshToken(), account.getAccessToken())
                .d(UpdateTokenMapper.of(account))
                .b(f.h.j.d())
                .a(f.h.j.c())
                .b(CompletableAction.of(this, k))
                .a(SourceErrorConsumer.of(subject), ThrowableConsumer.of(subject),
                        CompletionAction.of(subject));
        return subject;
    }

    /**
     * Returns null and touches neither the database nor memory when responseData is absent.
     */
    static Account updateToken(Account account, RegenTokenResponse response) {
        Account updatedAccount = null;
        RegenTokenData tokenResponse = response.responseData;
        if (tokenResponse != null) {
            final String refreshToken = tokenResponse.refreshToken;
            final String accessToken = tokenResponse.accessToken;
            // The server value is added straight to currentTimeMillis, so it is treated as
            // milliseconds: 1,000,000 plus 3,600,000 gives 4,600,000. A second clock read sets
            // updatedOn, so the two can differ slightly.
            final long expiry = System.currentTimeMillis() + tokenResponse.expiry;
            final long updatedOn = System.currentTimeMillis();
            final ContentValues contentValues = new ContentValues();
            contentValues.put("refresh_token", refreshToken);
            contentValues.put("access_token", accessToken);
            contentValues.put("expiry", expiry);
            contentValues.put("updated_on", updatedOn);
            final Uri uri = ContentUris.withAppendedId(AccountUris.CONTENT_URI, account.getId());
            // The count of updated rows is ignored. Memory is updated even if no row matched.
            getResolver().update(uri, contentValues, null, null);
            updatedAccount = account.toBuilder()
                    .setRefreshToken(refreshToken)
                    .setAccessToken(accessToken)
                    .setExpiry(expiry)
                    .setUpdatedOn(updatedOn)
                    .build();
            currentAccount = updatedAccount;
        }
        return updatedAccount;
    }

    final void storeToken(String account) {
        // Removes this key from accountStore.
        accountStore.evict(account);
    }

    @Override
    public Account expireAccount() {
        // Without an account this does nothing and returns null.
        if (currentAccount != null) {
            final ContentValues contentValues = new ContentValues();
            final long updatedOn = System.currentTimeMillis();
            // -1 marks the account as expired in both the row and memory.
            contentValues.put("expiry", -1L);
            contentValues.put("updated_on", updatedOn);
            final Uri uri = ContentUris.withAppendedId(AccountUris.CONTENT_URI, currentAccount.getId());
            getResolver().update(uri, contentValues, null, null);
            currentAccount = currentAccount.toBuilder()
                    .setExpiry(-1L)
                    .setUpdatedOn(updatedOn)
                    .build();
        }
        return currentAccount;
    }

    @Override
    public c_2<String> verifyWithPin(String msisdn, String p) {
        return getAccessToken()
                .c(PairMapper.of(this, msisdn, p))
                .d(ChangePinMapper.getInstance());
    }

    final c_2 keyedResult(String pin1, String msisdn, String p2) {
        // Encrypts pin1 followed by p2, with no separator.
        return localStore.encrypt(pin1 + p2)
                .c(BoundStringMapper.of(this, msisdn, p2))
                .c(PreferenceMapper.of(this, p2));
    }

    final c_2 encryptedString(String msisdn, String k, String p2) {
        // Encrypts msisdn followed by k, with no separator.
        return localStore.encrypt(msisdn + k)
                .d(StringMapper.of(p2));
    }

    static android.support.v4.g.m pairOfStrings(String msisdn, String p2) {
        return android.support.v4.g.m.a(msisdn, p2);
    }

    final c_2 registerWithPair(String k, android.support.v4.g.m result) {
        // The pair's a element becomes currentPin and b becomes newPin. k is passed as deviceId.
        return service.registerRemote((String) result.a, (String) result.b, this, k);
    }

    static String nameOf(ChangePinResponse response) {
        return response.message;
    }

    @Override
    public c_2<String> requestAccess(String msisdn) {
        return service.refreshRemote(msisdn, this)
                .d(LogoutResultMapper.getInstance());
    }

    static String emptyResult(LogoutResponseBase logoutResponse) {
        // Always null. Callers learn only that the request finished.
        return null;
    }

    @Override
    public void clearAccount() {
        final c_2 request;
        // Without an account no remote call is made, but the same success and error actions are
        // still attached.
        if (currentAccount != null) {
            request = service.fetchProfileRemote(currentAccount.getRefreshToken(), currentAccount.getAccessToken());
        } else {
            request = c_2.a((Object) null);
        }
        request.b(f.h.j.d())
                .a(f.h.j.c())
                .a(ClearAccountAction.get(), IgnoreErrorAction.get());
    }

    static void clearDatabase(LogoutResponse response) {
        final ContentResolver contentResolver = getResolver();
        // A null selection deletes every account row, not only the current one.
        contentResolver.delete(AccountUris.CONTENT_URI, null, null);
        currentAccount = null;
    }

    static void ignoreError(Throwable throwable) {
        /* ignores error */
    }

    @Override
    public c_2<String> fetchAccountDetails(String msisdn) {
        return service.fetchTokenRemote(msisdn)
                .d(RefreshTokenFunc.get());
    }

    static String idOf(GenerateOtpResponse response) {
        // Requires responseData to be present.
        return response.responseData.accessToken;
    }

    @Override
    public c_2<String> registerDevice(String id, String otp) {
        return service.fetchOtpRemote(id, otp)
                .d(NullResultFunc.get());
    }

    static String emptyResult2(ConfirmOtpResponse response) {
        // Always null. Only completion matters to the caller.
        return null;
    }

    @Override
    public c_2<String> fetchWithFlag(boolean unregister) {
        return service.syncRemote(unregister, this)
                .d(ResponseMapper.getInstance());
    }

    static String emptyResult3(DeAuthorizeResponse response) {
        // Always null. Only completion matters to the caller.
        return null;
    }

    @Override
    public void refresh() {
        observeAccount()
                .a(f.h.j.c())
                .b(f.h.j.c())
                .c(ResponseConsumer.getInstance());
    }

    /**
     * Deletes every row, regardless of which account is passed. currentAccount is not reset.
     */
    static void deleteLocal(Account account) {
        if (account != null) {
            final ContentResolver contentResolver = getResolver();
            contentResolver.delete(AccountUris.CONTENT_URI, null, null);
        }
    }

    public c_2<Account> observeAccount() {
        return c_2.a(CloseHandler.getInstance());
    }

    /**
     * Reads one account, delivers it and completes. It does not set currentAccount.
     */
    static void loadAccount(ab subscriber) {
        final AccountBuilder ab = Account.builder();
        // The limit parameter asks for one row. Because only moveToFirst is read, just the first
        // row is used even if the limit is ignored.
        final Uri uri = AccountUris.CONTENT_URI.buildUpon()
                .appendQueryParameter("limit", String.valueOf(1))
                .build();
        final Cursor cursor = getResolver()
                .query(uri, COLUMNS, "access_token is not NULL AND refresh_token is not NULL", null,
                        "updated_on desc");
        if (cursor != null && cursor.moveToFirst()) {
            try {
                final long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                final String accessToken = cursor.getString(cursor.getColumnIndexOrThrow("access_token"));
                final String refreshToken = cursor.getString(cursor.getColumnIndexOrThrow("refresh_token"));
                final long expiry = cursor.getLong(cursor.getColumnIndexOrThrow("expiry"));
                final long counterToken = cursor.getLong(cursor.getColumnIndexOrThrow("counter_token"));
                final long createdOn = cursor.getLong(cursor.getColumnIndexOrThrow("created_on"));
                final long updatedOn = cursor.getLong(cursor.getColumnIndexOrThrow("updated_on"));
                final int userType = cursor.getInt(cursor.getColumnIndexOrThrow("user_type"));
                final String msisdn = cursor.getString(cursor.getColumnIndexOrThrow("msisdn"));
                ab.setId(id)
                        .setAccessToken(accessToken)
                        .setRefreshToken(refreshToken)
                        .setExpiry(expiry)
                        .setCreatedOn(createdOn)
                        .setUpdatedOn(updatedOn)
                        .setCounterToken(counterToken)
                        .setUserType(userType)
                        .setMsisdn(msisdn);
                if (!subscriber.b()) {
                    subscriber.a_(ab.build());
                    subscriber.a();
                }
            } finally {
                // The cursor is closed even when a listed column is missing and
                // getColumnIndexOrThrow throws.
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (!subscriber.b()) {
                // When no stored account exists, null is emitted, so subscribers must handle a
                // null account.
                subscriber.a_(null);
                subscriber.a();
            }
        }
    }
}
