package com.talvemex.telenor.mfs.ui.fragment.register;

import com.google.android.gms.analytics.k;
import com.talvemex.telenor.mfs.lookup.LookupApi;

/**
 * Fills the three injected fields of RegisterFragment from their providers.
 */
public final class RegisterFragmentMembersInjector implements a.b_2<RegisterFragment>
{
    private final d.a.a_2<LookupApi> registrationServiceProvider;
    private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;
    private final d.a.a_2<k> trackerProvider;

    public RegisterFragmentMembersInjector(
            d.a.a_2<LookupApi> registrationServiceProvider,
            d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
            d.a.a_2<k> trackerProvider )
    {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails later, on injection.
        assert registrationServiceProvider != null;
        this.registrationServiceProvider = registrationServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static a.b_2<RegisterFragment> create(
            d.a.a_2<LookupApi> registrationServiceProvider,
            d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
            d.a.a_2<k> trackerProvider )
    {
        return
                new RegisterFragmentMembersInjector( registrationServiceProvider, errorHandlerProvider, trackerProvider );
    }

    @Override
    public void a( RegisterFragment instance )
    {
        // A null fragment is rejected up front rather than failing on the first field write.
        if ( instance == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // Every call overwrites all three fields, so injecting twice replaces the earlier values.
        instance.registrationService = registrationServiceProvider.b();
        instance.errorHandler = errorHandlerProvider.b();
        instance.tracker = trackerProvider.b();
    }
}
