/*
 * Defers a sendMoneyOtcInternal request until the encrypted pin string is known. The of method
 * captures the service, the sender and receiver msisdn and Nrc values, the amount and the message.
 * Later, call hands them, with the pin added last, to WalletService.sendMoneyOtcInternal and
 * returns that method's Observable unchanged.
 */
package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;
import rx.Observable;

/**
 * Holds every transfer argument except the pin, so the request can be completed once the pin
 * string reaches call. A new instance is made per request.
 */
final class SendMoneyOtcFunction implements Func1<String, Observable<TransactionResponse>> {
    private final WalletService service;
    /**
     * The CharSequence arguments are kept by reference. If a mutable CharSequence is changed after
     * of, the changed text is what call passes on.
     */
    private final CharSequence senderMsisdn;
    private final CharSequence senderNrc;
    private final CharSequence receiverMsisdn;
    private final CharSequence receiverNrc;
    /**
     * Stored as a double and passed on as is; no rounding or range check happens here.
     */
    private final double amount;
    private final CharSequence message;

    public static Func1<String, Observable<TransactionResponse>> of(final WalletService service,
                                  final CharSequence senderMsisdn,
                                  final CharSequence senderNrc,
                                  final CharSequence receiverMsisdn,
                                  final CharSequence receiverNrc,
                                  final double amount,
                                  final CharSequence message) {
        return new SendMoneyOtcFunction(service, senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, message);
    }

    /**
     * Private, so instances come only from of. No argument is checked for null here.
     */
    private SendMoneyOtcFunction(final WalletService service,
                             final CharSequence senderMsisdn,
                             final CharSequence senderNrc,
                             final CharSequence receiverMsisdn,
                             final CharSequence receiverNrc,
                             final double amount,
                             final CharSequence message) {
        this.service = service;
        this.senderMsisdn = senderMsisdn;
        this.senderNrc = senderNrc;
        this.receiverMsisdn = receiverMsisdn;
        this.receiverNrc = receiverNrc;
        this.amount = amount;
        this.message = message;
    }

  @Override
    public Observable<TransactionResponse> call(final String encryptedSecretCode) {
        // The argument order must match sendMoneyOtcInternal's parameter list. Swapping sender and
        // receiver values would compile, because both are CharSequence.
        return service.sendMoneyOtcInternal(senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, message, encryptedSecretCode);
    }
}
