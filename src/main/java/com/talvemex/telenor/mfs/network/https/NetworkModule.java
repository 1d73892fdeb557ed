/*
 * Builds the HTTPS stack. loadSslSocketFactory turns a certificate bundled as an app asset into an
 * SSL socket factory whose trust store holds only that certificate. createClient puts that factory
 * into a new OkHttp client with fixed timeouts and a network interceptor. The interceptor adds
 * device-description headers from DeviceInfo to each request and logs the request line, then the
 * response code with the elapsed time.
 */
package com.talvemex.telenor.mfs.network.https;

import android.content.res.AssetManager;
import android.util.Log;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import dagger.Lazy;

public class NetworkModule {

    SSLSocketFactory loadSslSocketFactory() {
        // Stays null if any step fails, and the caller then receives that null.
        SSLSocketFactory socketFactory = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            AssetManager certificateAsset = TelenorApplication.getInstance().getAssets();
            // If the asset is missing, open throws FileNotFoundException before the stream exists,
            // so nothing needs closing and the method returns null without logging.
            InputStream certInput = new BufferedInputStream(certificateAsset.open("endpoint.cer"));

            Certificate certificate;
            try {
                certificate = certificateFactory.generateCertificate(certInput);
                Log.i("Net", "loaded certificate");
            } finally {
                certInput.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore myKeyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null initialises an empty store; setCertificateEntry would throw
            // KeyStoreException on a store that was never loaded.
            myKeyStore.load(null, null);
            myKeyStore.setCertificateEntry("ca", certificate);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The store holds only the bundled certificate, so the trust managers accept only
            // server chains that lead to that certificate.
            trustManagerFactory.init(myKeyStore);
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            socketFactory = sslContext.getSocketFactory();
        } catch (FileNotFoundException e) {
            // without a bundled certificate no socket factory is provided
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException | CertificateException | KeyStoreException e) {
            // These failures are logged but not thrown, so client setup goes on with a null
            // factory.
            Log.w("Net", "couldn't link endpoint certificate with https", e);
        }

        return socketFactory;
    }

    OkHttpClient createClient(SSLSocketFactory sslSocketFactory, Lazy<DeviceInfo> deviceInfo) {
        OkHttpClient client = new OkHttpClient();

        client.setSslSocketFactory(sslSocketFactory);
        // As a network interceptor it runs for each request actually sent, redirects included, so
        // its headers and timing match what goes over the wire.
        client.networkInterceptors().add(chain -> interceptWithLogging(deviceInfo, chain));

        // Connecting may take up to 15 seconds, and each read or write may block for up to 60
        // seconds.
        client.setConnectTimeout(15000, TimeUnit.MILLISECONDS);
        client.setReadTimeout(60000, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(60000, TimeUnit.MILLISECONDS);
        return client;
    }

    private Response interceptWithLogging(Lazy<DeviceInfo> deviceInfoLazy, Interceptor.Chain chain) throws IOException {
        // The Lazy resolves DeviceInfo here, on the first intercepted request, not when the client
        // is built.
        DeviceInfo deviceInfo = deviceInfoLazy.get();
        Request original = chain.request();
        // Device, model and product are URL-encoded, so a model of "Phone 5" is sent as "Phone+5".
        // Fingerprint, ABI and manufacturer are sent as returned.
        Request request = original.newBuilder()
                .addHeader("fingerprint", deviceInfo.getSignatureHash())
                .addHeader("device", URLEncoder.encode(deviceInfo.getDevice(), "UTF-8"))
                .addHeader("cpu-abi", deviceInfo.getAbi())
                .addHeader("manufacturer", deviceInfo.getManufacturer())
                .addHeader("model", URLEncoder.encode(deviceInfo.getModel(), "UTF-8"))
                .addHeader("product", URLEncoder.encode(deviceInfo.getProduct(), "UTF-8"))
                .addHeader("os-version", String.valueOf(deviceInfo.getSdkVersion())).build();
        Log.i("Net", String.format("---> HTTP%s %s %s", request.isHttps() ? "S" : "", request.method(), request.urlString()));
        long startNanos = System.nanoTime();

        Response response = chain.proceed(request);

        // Measured around chain.proceed, so it covers sending the request and receiving the
        // response headers; for example, 250,000,000 ns is logged as 250ms.
        long gap = System.nanoTime() - startNanos;
        Log.i("Net", String.format("<--- HTTP %s %s (%sms)", response.code(), request.urlString(), TimeUnit.NANOSECONDS.toMillis(gap)));

        return response;
    }


}
