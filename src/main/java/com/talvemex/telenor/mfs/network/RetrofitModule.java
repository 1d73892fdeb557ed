/*
 * Builds Retrofit from a given OkHttp client and converter factory.
 */
package com.talvemex.telenor.mfs.network;

import com.squareup.okhttp.OkHttpClient;

import retrofit.Converter;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class RetrofitModule {

      Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converterFactory) {
        // The base URL is read from the mfs.baseUrl system property on each call, falling back to
        // the built-in default, and the RxJava call adapter lets service methods return
        // observables.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .baseUrl(System.getProperty("mfs.baseUrl", "https://api.mobilewallet.example/Middleware/api/v2/mfs/"))
                .client(client)
                .build();
        return retrofit;
    }


}
