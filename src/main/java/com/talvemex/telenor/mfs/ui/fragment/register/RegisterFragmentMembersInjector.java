/*
 * Dagger members injector for RegisterFragment. It holds one provider per injected field, and on
 * each injectMembers call it asks every provider for a value and writes it into the fragment's
 * package-private fields. create is the static factory. The constructor asserts that each provider
 * is non-null, which Java checks only when assertions are enabled.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class RegisterFragmentMembersInjector implements MembersInjector<RegisterFragment>
{
    private final Provider<LookupApi> registrationServiceProvider;
    private final Provider<Action1<Throwable>> errorHandlerProvider;
    private final Provider<Tracker> trackerProvider;

    public RegisterFragmentMembersInjector(
            Provider<LookupApi> registrationServiceProvider,
            Provider<Action1<Throwable>> errorHandlerProvider,
            Provider<Tracker> trackerProvider )
    {
        assert registrationServiceProvider != null;
        this.registrationServiceProvider = registrationServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<RegisterFragment> create(
            Provider<LookupApi> registrationServiceProvider,
            Provider<Action1<Throwable>> errorHandlerProvider,
            Provider<Tracker> trackerProvider )
    {
        return
                new RegisterFragmentMembersInjector( registrationServiceProvider, errorHandlerProvider, trackerProvider );
    }

    @Override
    public void injectMembers( RegisterFragment instance )
    {
        // A null fragment fails at once with NullPointerException, before any provider is asked.
        if ( instance == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // Values come from get() at call time, so injecting the same fragment twice may store
        // different instances, depending on each provider's scope.
        instance.registrationService = registrationServiceProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
