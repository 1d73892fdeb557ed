package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;
import rx.Observable;

/**
 * Binds the transaction id so that the encrypted pin string passed to call completes the
 * receiveCustomerMoney request. A new instance is made per request.
 */
final class ReceiveCustomerMoneyFunction implements Func1<String, Observable<TransactionResponse>> {
    private final WalletService service;
    private final CharSequence transactionId;

    public static Func1<String, Observable<TransactionResponse>> of(final WalletService service, final CharSequence transactionId) {
        return new ReceiveCustomerMoneyFunction(service, transactionId);
    }

    private ReceiveCustomerMoneyFunction(final WalletService service, final CharSequence transactionId) {
        this.service = service;
        this.transactionId = transactionId;
    }

  @Override
  public Observable<TransactionResponse> call(final String encryptedSecretCode) {
    return service.receiveCustomerMoneyInternal(transactionId, encryptedSecretCode);
  }
}
