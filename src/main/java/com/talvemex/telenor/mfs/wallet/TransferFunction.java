package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;
import rx.Observable;

/**
 * Holds every transfer argument except the pin, so the request can be completed once the pin
 * string reaches call. A new instance is made per request.
 */
final class TransferFunction implements Func1<String, Observable<TransactionResponse>> {
    private final WalletService service;
    private final CharSequence phone;
    private final CharSequence name;
    private final CharSequence remark;
    private final CharSequence note;
    private final double amount;
    private final CharSequence currency;

    public static Func1<String, Observable<TransactionResponse>> of(final WalletService service,
                                  final CharSequence phone,
                                  final CharSequence name,
                                  final CharSequence remarks,
                                  final CharSequence note,
                                  final double amount,
                                  final CharSequence currency) {
        return new TransferFunction(service, phone, name, remarks, note, amount, currency);
    }

    private TransferFunction(final WalletService service,
                             final CharSequence phone,
                             final CharSequence name,
                             final CharSequence remark,
                             final CharSequence note,
                             final double amount,
                             final CharSequence currency) {
        this.service = service;
        this.phone = phone;
        this.name = name;
        this.remark = remark;
        this.note = note;
        this.amount = amount;
        this.currency = currency;
    }

  @Override
    public Observable<TransactionResponse> call(final String interfacePin) {
        return service.sendMoneyOtcInternal(phone, name, remark, note, amount, currency, interfacePin);
    }
}
