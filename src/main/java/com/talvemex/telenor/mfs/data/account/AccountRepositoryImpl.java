/*
 * Keeps the signed-in account for the app by combining remote calls through AccountService,
 * credential encryption through Encryptor, and a local account table reached through the
 * ContentResolver. Login and PIN changes first fetch a server security counter, append it to the
 * secret before encrypting, and send the result. A successful login inserts a row and becomes the
 * in-memory account. Token regeneration goes through accountStore under a key built from both
 * tokens, and the running request removes that key when it ends. The static currentAccount is the
 * state that every instance and the static helpers share, while small RxJava function objects call
 * back into the package-visible methods here to build each chain.
 */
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
import com.talvemex.telenor.mfs.api.TokenData;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;
import com.talvemex.telenor.mfs.api.SecurityTokenResponse;
import com.talvemex.telenor.mfs.cache.Cache;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class AccountRepositoryImpl extends BaseDao
        implements AccountRepository {
    /**
     * Shared by every instance and the static helpers: saveLocal and updateToken replace it,
     * expireAccount rewrites its expiry, and clearDatabase sets it to null. loadAccount reads the
     * table but never assigns it, so getAccount stays null in a new process until one of those
     * runs.
     */
    private static Account currentAccount;
    /**
     * Projection for loadAccount; every column it reads with getColumnIndexOrThrow has to be
     * listed here, or that call throws IllegalArgumentException.
     */
    private static final String[] COLUMNS = {"msisdn", "refresh_token", "access_token", "expiry", "counter_token",
            "created_on", "updated_on", "user_type", "_id"};
    private final AccountService service;
    private final Encryptor encryptor;
    private final Cache accountStore;

    public AccountRepositoryImpl(AccountService service, Encryptor encryptor, Cache accountStore) {
        this.service = service;
        this.encryptor = encryptor;
        this.accountStore = accountStore;
    }

    /**
     * A failure at the counter, encryption or login step reaches the subscriber as an error and
     * skips the final SaveLocalMapper step.
     */
    @Override
    public Observable<Account> loginWithCredentials(CharSequence msisdn, CharSequence password) {
        // EncryptPasswordFunc passes the password as encryptPassword's first argument and its own
        // input as the second.
        return getSecurityCounter()
                .flatMap(EncryptPasswordFunc.create(this, password))
                .flatMap(LoginFunc.of(this, msisdn))
                .map(SaveLocalMapper.getInstance());
    }

    /**
     * Appends the counter directly to the password before encrypting, so password "1234" with
     * counter "77" encrypts "123477"; LoginPairMapper then combines the result with the same
     * counter.
     */
    final Observable encryptPassword(CharSequence password, String securityCounter) {
        return encryptor.encrypt(password.toString() + securityCounter)
                .map(LoginPairMapper.of(securityCounter));
    }

    /**
     * Order matters: first is the counter and second the encrypted password, which is how
     * loginWithPair casts and passes them.
     */
    static android.support.v4.util.Pair pairOf(String securityCounter, String encryptedPassword) {
        return android.support.v4.util.Pair.create(securityCounter, encryptedPassword);
    }

    final Observable loginWithPair(CharSequence msisdn, android.support.v4.util.Pair creds) {
        // Both casts require first to hold a String and second a CharSequence.
        return service.login(msisdn, (CharSequence) creds.second, (String) creds.first);
    }

    /**
     * Inserts a new row rather than updating one, so each login adds a row and loadAccount later
     * picks the most recently updated. The returned row id is stamped on a copy that becomes
     * currentAccount; a null URI throws IllegalStateException, which inside an RxJava map reaches
     * the subscriber as onError.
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
        if (uri != null) {
            // parseId reads the last path segment, so a URI ending in /12 gives id 12.
            final long id = ContentUris.parseId(uri);
            return currentAccount = account.toBuilder()
                    .setId(id)
                    .build();
        } else {
            throw new IllegalStateException("cannot save account to database");
        }
    }

    @Override
    public Account getAccount() {
        return currentAccount;
    }

    @Override
    public Observable<String> getSecurityCounter() {
        // Each call asks the server for a new token, and the counter it carries is what every
        // encryption in this class appends.
        return service.getSecurityToken()
                .map(SecurityCounterMapper.getInstance());
    }

    /**
     * Yields null when the response has no responseData, so the chain continues with a null
     * counter instead of failing.
     */
    static String securityCounterOf(SecurityTokenResponse info) {
        return info.responseData != null ? info.responseData.securityCounter : null;
    }

    @Override
    public Observable<Account> regenToken(Account account) {
        // Both tokens go into the key, so refresh token "r1" with access token "a1" gives
        // "regenr1a1"; once either token changes, a later call uses a different key.
        final String key = "regen" + account.getRefreshToken() + account.getAccessToken();
        return accountStore.getOrLoad(key, RegenerateTokenCall.of(this, account, key));
    }

    /**
     * Starts the request at once and returns an AsyncSubject, which holds back the updated account
     * until completion and then gives that last value, or the error, to every subscriber, late
     * ones included. SerializedSubject lets it be fed from the computation thread while others
     * subscribe elsewhere. The map, with its database write in updateToken, runs before observeOn
     * on the thread the request emits on.
     */
    final Subject regenerateToken(Account account, String key) {
        SerializedSubject subject = new SerializedSubject(AsyncSubject.create());
        service.regenToken(account.getRefreshToken(), account.getAccessToken())
                .map(UpdateTokenMapper.of(account))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnTerminate(EvictRegenerationAction.of(this, key))
                .subscribe(SubjectNextAction.of(subject), SubjectErrorAction.of(subject),
                        SubjectCompletedAction.of(subject));
        return subject;
    }

    /**
     * Writes the new tokens, expiry and update time to the account's row and returns the updated
     * copy, which also becomes currentAccount; with no responseData nothing is written and null is
     * returned.
     */
    static Account updateToken(Account account, RegenTokenResponse response) {
        Account updatedAccount = null;
        TokenData tokenResponse = response.responseData;
        if (tokenResponse != null) {
            final String refreshToken = tokenResponse.refreshToken;
            final String accessToken = tokenResponse.accessToken;
            // The response expiry is added to the current time in milliseconds: with now at
            // 1,000,000 and a response expiry of 3,600,000, the stored expiry is 4,600,000.
            final long expiry = System.currentTimeMillis() + tokenResponse.expiry;
            final long updatedOn = System.currentTimeMillis();
            final ContentValues contentValues = new ContentValues();
            contentValues.put("refresh_token", refreshToken);
            contentValues.put("access_token", accessToken);
            contentValues.put("expiry", expiry);
            contentValues.put("updated_on", updatedOn);
            // The row is found by account.getId(), so only an account carrying the id that
            // saveLocal or loadAccount set updates its row.
            final Uri uri = ContentUris.withAppendedId(AccountUris.CONTENT_URI, account.getId());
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

    final void evictRegeneration(String key) {
        accountStore.evict(key);
    }

    /**
     * Marks the in-memory account and its row as expired without touching the tokens; with no
     * current account it writes nothing and returns null.
     */
    @Override
    public Account expireAccount() {
        if (currentAccount != null) {
            final ContentValues contentValues = new ContentValues();
            final long updatedOn = System.currentTimeMillis();
            // -1 is earlier than any expiry updateToken computes from a non-negative server value.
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

    /**
     * Fetches one counter, encrypts the current PIN and then the new PIN with it, sends both, and
     * maps the response to its message text.
     */
    @Override
    public Observable<String> changePin(String currentPin, String newPin) {
        return getSecurityCounter()
                .flatMap(EncryptCurrentPinFunc.of(this, currentPin, newPin))
                .map(ChangePinMapper.getInstance());
    }

    /**
     * Both encryptions and the request use this one counter, which changePinWithPair also sends
     * with the pair.
     */
    final Observable encryptCurrentPin(String currentPin, String newPin, String securityCounter) {
        // Encrypts currentPin followed by securityCounter, with no separator.
        return encryptor.encrypt(currentPin + securityCounter)
                .flatMap(EncryptNewPinFunc.of(this, newPin, securityCounter))
                .flatMap(ChangePinFunc.of(this, securityCounter));
    }

    final Observable encryptNewPin(String newPin, String securityCounter, String encryptedCurrentPin) {
        // Encrypts newPin followed by securityCounter, with no separator.
        return encryptor.encrypt(newPin + securityCounter)
                .map(PinPairMapper.of(encryptedCurrentPin));
    }

    /**
     * First is the encrypted current PIN and second the encrypted new PIN, the order
     * changePinWithPair reads them in.
     */
    static android.support.v4.util.Pair pinPair(String encryptedCurrentPin, String encryptedNewPin) {
        return android.support.v4.util.Pair.create(encryptedCurrentPin, encryptedNewPin);
    }

    final Observable changePinWithPair(String securityCounter, android.support.v4.util.Pair result) {
        // The pair's first becomes currentPin and second becomes newPin. securityCounter is sent
        // as the securityCounter header.
        return service.changePin((String) result.first, (String) result.second, this, securityCounter);
    }

    static String messageOf(ChangePinResponse response) {
        return response.message;
    }

    @Override
    public Observable<String> changeLanguage(String language) {
        return service.changeLanguage(language, this)
                .map(ChangeLanguageResultMapper.getInstance());
    }

    /**
     * Discards the response and yields null; the three emptyResult overloads do the same for their
     * own response types, so such streams tell a subscriber only about success or error.
     */
    static String emptyResult(LogoutResponseBase logoutResponse) {
        return null;
    }

    /**
     * Returns at once: the logout request runs on an io thread and its outcome is handled on a
     * computation thread. Clearing is triggered by an emitted response or by an error, not by
     * completion alone.
     */
    @Override
    public void clearAccount() {
        final Observable request;
        if (currentAccount != null) {
            request = service.logout(currentAccount.getRefreshToken(), currentAccount.getAccessToken());
        } else {
            // With no account in memory no request is sent, but the single null item still reaches
            // ClearAccountAction, so the table is wiped anyway; the Object cast gives an
            // Observable<Object>.
            request = Observable.just((Object) null);
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(ClearAccountAction.get(), IgnoreErrorAction.get());
    }

    /**
     * Deletes every row, since the selection is null, and forgets the in-memory account; the
     * response is not read, so null is accepted.
     */
    static void clearDatabase(LogoutResponse response) {
        final ContentResolver contentResolver = getResolver();
        contentResolver.delete(AccountUris.CONTENT_URI, null, null);
        currentAccount = null;
    }

    static void ignoreError(Throwable throwable) {
        // A failed remote logout still logs out on this device.
        clearDatabase(null);
    }

    @Override
    public Observable<String> generateOtp(String msisdn) {
        return service.generateOtp(msisdn)
                .map(OtpMapper.get());
    }

    /**
     * Reads responseData without a null check, so a response lacking it throws
     * NullPointerException inside the map and reaches the subscriber as an error.
     */
    static String otpOf(GenerateOtpResponse response) {
        return response.responseData.otp;
    }

    @Override
    public Observable<String> confirmOtp(String msisdn, String otp) {
        return service.confirmOtp(msisdn, otp)
                .map(ConfirmOtpResultMapper.get());
    }

    static String emptyResult(ConfirmOtpResponse response) {
        return null;
    }

    @Override
    public Observable<String> deAuthorizeDevice(boolean unregister) {
        return service.deAuthorizeDevice(unregister, this)
                .map(DeAuthorizeResultMapper.getInstance());
    }

    static String emptyResult(DeAuthorizeResponse response) {
        return null;
    }

    /**
     * Loads the newest account on a computation thread and hands it to DeleteLocalAction; nothing
     * is sent to the server and currentAccount is not changed here.
     */
    @Override
    public void deleteStoredAccounts() {
        observeAccount()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe(DeleteLocalAction.getInstance());
    }

    /**
     * A null account, meaning no row holds both tokens, deletes nothing; otherwise every row is
     * removed, not only that account's.
     */
    static void deleteLocal(Account account) {
        if (account != null) {
            final ContentResolver contentResolver = getResolver();
            contentResolver.delete(AccountUris.CONTENT_URI, null, null);
        }
    }

    /**
     * Cold: each subscription runs a fresh query and emits one item, the newest account with both
     * tokens or null, then completes.
     */
    public Observable<Account> observeAccount() {
        return Observable.create(LoadAccountOnSubscribe.getInstance());
    }

    static void loadAccount(Subscriber subscriber) {
        final AccountBuilder ab = Account.builder();
        // The limit parameter is a request to the provider; the code reads only the first row
        // either way.
        final Uri uri = AccountUris.CONTENT_URI.buildUpon()
                .appendQueryParameter("limit", String.valueOf(1))
                .build();
        final Cursor cursor = getResolver()
                .query(uri, COLUMNS, "access_token is not NULL AND refresh_token is not NULL", null,
                        "updated_on desc");
        // A null cursor and an empty result both take the else branch, which emits null instead of
        // failing.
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
                // A subscriber that has already left gets nothing, and the finally block closes
                // the cursor in either case.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ab.build());
                    subscriber.onCompleted();
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }
    }
}
