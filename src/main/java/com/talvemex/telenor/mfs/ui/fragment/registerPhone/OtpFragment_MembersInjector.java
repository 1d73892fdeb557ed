/*
 * Fills the two dependencies of an OtpFragment. The constructor keeps one provider for the
 * AccountRepository and one for the Throwable handler. Each injectMembers call then takes a value
 * from each provider and writes it into otpService and errorHandler.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class OtpFragment_MembersInjector
        implements MembersInjector<OtpFragment> {
    private final Provider<AccountRepository> apiServiceProvider;
    private final Provider<Action1<Throwable>> errorHandlerProvider;

    public OtpFragment_MembersInjector(Provider<AccountRepository> apiServiceProvider,
                                       Provider<Action1<Throwable>> errorHandlerProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor. Each call returns a new injector.
     */
    public static MembersInjector<OtpFragment> create(Provider<AccountRepository> apiServiceProvider,
                                            Provider<Action1<Throwable>> errorHandlerProvider) {
        return new OtpFragment_MembersInjector(apiServiceProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(OtpFragment instance) {
        // A null fragment fails here, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.otpService = apiServiceProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
    }
}
