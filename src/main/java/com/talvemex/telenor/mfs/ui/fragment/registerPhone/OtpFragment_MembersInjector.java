package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

/**
 * Sets otpService and errorHandler on an OtpFragment from the two providers passed at creation.
 */
public final class OtpFragment_MembersInjector
        implements a.b_2<OtpFragment> {
    private final d.a.a_2<AccountRepository> apiServiceProvider;
    private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

    public OtpFragment_MembersInjector(d.a.a_2<AccountRepository> apiServiceProvider,
                                       d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {
        // These asserts run only when assertions are enabled. Without that, a null provider fails
        // later, at injection.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static a.b_2<OtpFragment> create(d.a.a_2<AccountRepository> apiServiceProvider,
                                            d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {
        return new OtpFragment_MembersInjector(apiServiceProvider, errorHandlerProvider);
    }

    @Override
    public void a(OtpFragment instance) {
        // A null fragment is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.otpService = apiServiceProvider.b();
        instance.errorHandler = errorHandlerProvider.b();
    }
}
