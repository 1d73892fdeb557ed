/*
 * Implements the account calls on the AuthService interface that Retrofit builds from the shared
 * instance. Most requests send the device id plus the same three fixed string arguments, and
 * several also send the current language tag. changePin, changeLanguage and deAuthorizeDevice wrap
 * a deferred, blocking call in sessionTransformer. They need a signed-in account and get token
 * regeneration and a single re-send after HTTP 498. getSecurityToken only gets the connectivity
 * check of errorTransformer, and the other calls return the Retrofit observable as it is.
 */
package com.talvemex.telenor.mfs.data.network.remote;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.NetworkService;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.ui.util.LanguageManager;
import com.talvemex.telenor.mfs.api.AuthService;
import com.talvemex.telenor.mfs.api.ChangePinResponse;
import com.talvemex.telenor.mfs.api.ConfirmOtpResponse;
import com.talvemex.telenor.mfs.api.DeAuthorizeResponse;
import com.talvemex.telenor.mfs.api.GenerateOtpResponse;
import com.talvemex.telenor.mfs.api.LoginResponse;
import com.talvemex.telenor.mfs.api.LogoutResponse;
import com.talvemex.telenor.mfs.api.LogoutResponseBase;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;
import com.talvemex.telenor.mfs.api.SecurityTokenResponse;

import retrofit.Retrofit;

import rx.Observable;
import rx.Subscriber;

public class RemoteService extends NetworkService implements AccountService {

    /**
     * Built once in the constructor; every request in this class goes through it.
     */
    private final AuthService api;

    public RemoteService(Retrofit retrofit, DeviceInfo deviceInfo) {
        super(retrofit, deviceInfo);
        api = retrofit.create(AuthService.class);
    }

    @Override
    public Observable<Account> login(CharSequence username, CharSequence password, String securityCounter) {
        // Read on each login call and sent with the credentials; the security counter is passed
        // through unchanged.
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        // The username is not taken from the response: toAccount pairs the caller's value with the
        // response data.
        return api.login(username, password, deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305), firebaseToken, LanguageManager.getCurrentLanguage().getTag(), securityCounter)
                .map(loginResponse -> toAccount(username, loginResponse));
    }

    /**
     * Returns null when the response has no data, so login emits null instead of an error.
     */
    private static Account toAccount(CharSequence usename, LoginResponse loginResponse) {
        return loginResponse.responseData != null ?
                Account.of(usename, loginResponse.responseData) : null;
    }


    @Override
    public Observable<RegenTokenResponse> regenToken(String refreshToken, String accessToken) {
        // The API takes accessToken before refreshToken, the reverse of this method's parameter
        // order.
        return api.regenToken(deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305), accessToken, refreshToken);
    }

    @Override
    public Observable<ChangePinResponse> changePin(String currentPin, String newPin, AccountRepository repository, String securityCounter) {
        // Nothing is sent until subscription: create defers doChangePin, and sessionTransformer
        // adds the connectivity, sign-in and token checks, runs it on an io thread and subscribes
        // to it again for a re-send.
        return Observable.<ChangePinResponse>create(subscriber -> doChangePin(repository, securityCounter, currentPin, newPin, subscriber)).compose(this.sessionTransformer());
    }

    final void doChangePin(AccountRepository repository, String securityCounter, String currentPin, String newPin, Subscriber subscriber) {
        // Read on every subscription, so a re-send after a 498 or after token regeneration reads
        // the repository again instead of reusing the first access token.
        Account account = repository.getAccount();
        // Blocks the io thread until the API call finishes; an error is rethrown out of this
        // method, and retryWithFreshToken catches it.
        api.changePin(deviceInfo.getDeviceId(), securityCounter, account.getAccessToken(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305), currentPin, newPin).toBlocking().forEach(response -> {
            subscriber.onNext(response);
        });
        // Only reached when the blocking call ended without an error.
        subscriber.onCompleted();
    }

    @Override
    public Observable<LogoutResponseBase> changeLanguage(String language, AccountRepository repository) {
        return Observable.<LogoutResponseBase>create((subscriber) -> this.doChangeLanguage(repository, language, subscriber))
                .compose(this.sessionTransformer());
    }


    /**
     * Same pattern as doChangePin: the account is read per subscription and the call blocks.
     */
    private void doChangeLanguage(AccountRepository repository, String language, Subscriber subscriber) {
        Account data = repository.getAccount();
        api.changeLanguage(language, deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305),data.getAccessToken())
                .toBlocking()
                .forEach((response) -> subscriber.onNext(response));
        subscriber.onCompleted();
    }


    @Override
    public Observable<LogoutResponse> logout(String refreshToken, String accessToken) {
        // The language tag is read when logout is called, not at subscription.
        String language = LanguageManager.getCurrentLanguage().getTag();
        // Calls logout with the caller's tokens and the current language, without session handling.
        return api.logout(refreshToken, accessToken, deviceInfo.getDeviceId(), language);
    }

    @Override
    public Observable<SecurityTokenResponse> getSecurityToken() {
        String deviceId = deviceInfo.getDeviceId();
        String language = LanguageManager.getCurrentLanguage().getTag();
        // Only connectivity is checked, at subscription; no account or token is attached to this
        // request.
        return api.getSecurityToken(deviceId, language).compose(errorTransformer());
    }

    @Override
    public Observable<GenerateOtpResponse> generateOtp(String msisdn) {
        // Sends the language tag, which confirmOtp does not.
        return api.generateOtp(msisdn, deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305), LanguageManager.getCurrentLanguage().getTag());
    }

    @Override
    public Observable<ConfirmOtpResponse> confirmOtp(String msisdn, String otp) {
        return api.confirmOtp(msisdn, otp, deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305));
    }

    @Override
    public Observable<DeAuthorizeResponse> deAuthorizeDevice(boolean isDeactivate, AccountRepository repository) {
        // Deferred and wrapped like changePin; isDeactivate goes to the API as given.
        return Observable.<DeAuthorizeResponse>create((subscriber) -> doDeAuthorizeDevice(repository, isDeactivate, subscriber))
                .compose(this.sessionTransformer());
    }


    /**
     * Same pattern as doChangePin: the account is read per subscription and the call blocks.
     */
    private void doDeAuthorizeDevice(AccountRepository repository, boolean isDeactivate, Subscriber subscriber) {
        Account data = repository.getAccount();
        api.deAuthorizeDevice(isDeactivate, deviceInfo.getDeviceId(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305),data.getAccessToken())
                .toBlocking()
                .forEach((response) -> subscriber.onNext(response));
        subscriber.onCompleted();
    }
}
