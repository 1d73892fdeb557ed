package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import f.c.g_2;
import f.c_2;

/**
 * Binds the phone so that the pin string passed to call completes the queryAccount request. A new
 * instance is made per request.
 */
final class PhoneLookupFunction implements g_2<String, c_2<TransactionResponse>> {
    private final WalletService service;
    private final CharSequence phone;

    public static g_2<String, c_2<TransactionResponse>> of(final WalletService service, final CharSequence phone) {
        return new PhoneLookupFunction(service, phone);
    }

    private PhoneLookupFunction(final WalletService service, final CharSequence phone) {
        this.service = service;
        this.phone = phone;
    }

  @Override
  public c_2<TransactionResponse> call(final String pin) {
    return service.queryAccountInternal(phone, pin);
  }
}
