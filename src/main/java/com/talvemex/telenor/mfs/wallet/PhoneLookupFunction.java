package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;
import rx.Observable;

/**
 * Binds the phone so that the pin string passed to call completes the receiveCustomerMoney
 * request. A new instance is made per request.
 */
final class PhoneLookupFunction implements Func1<String, Observable<TransactionResponse>> {
    private final WalletService service;
    private final CharSequence phone;

    public static Func1<String, Observable<TransactionResponse>> of(final WalletService service, final CharSequence phone) {
        return new PhoneLookupFunction(service, phone);
    }

    private PhoneLookupFunction(final WalletService service, final CharSequence phone) {
        this.service = service;
        this.phone = phone;
    }

  @Override
  public Observable<TransactionResponse> call(final String pin) {
    return service.receiveCustomerMoneyInternal(phone, pin);
  }
}
