/*
 * Collects the six modules the account component is built from and passes itself to
 * DaggerAppComponent, whose initialize step reads these fields directly. There are no setters, so
 * only code in this package can assign a module before build(). The constructor is
 * package-private, so callers get an instance through DaggerAppComponent.builder().
 */
package com.talvemex.telenor.mfs.di.account;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;

public final class AppComponentBuilder {
     /**
      * Package-private so the component can read these fields; a null field means build() will
      * supply the default module.
      */
     NetworkModule networkModule;
     CacheModule cacheModule;
     ApiModule apiModule;
     RetrofitModule retrofitModule;
     AppModule appModule;
     SessionModule sessionModule;


    AppComponentBuilder() {
    }

    /**
     * Any module left null gets a new default instance, so build() never fails here.
     */
    public AppComponent build() {
        if (networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (cacheModule== null) {
            this.cacheModule = new CacheModule();
        }
        if (apiModule == null) {
            this.apiModule = new ApiModule();
        }
        if (retrofitModule == null) {
            this.retrofitModule = new RetrofitModule();
        }
        if (appModule == null) {
            this.appModule = new AppModule();
        }
        if (sessionModule == null) {
            this.sessionModule = new SessionModule();
        }
        // Each call returns a new component with its own set of scoped instances.
        return new DaggerAppComponent(this);
    }

}
