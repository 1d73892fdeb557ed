/*
 * Reports device identity and build details, plus a SHA-256 fingerprint of a package signing
 * certificate. When READ_PHONE_STATE is granted, the device id comes from the telephony service.
 * Otherwise it is a random UUID kept in the default shared preferences under "device_id". The ABI
 * list is built once in a static initializer. The signature hash is computed on its first request
 * and cached in an instance field, guarded by a static lock.
 */
package com.talvemex.telenor.mfs.deviceinfo;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.TelenorApplication;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.UUID;

public class DeviceInfoProvider implements DeviceInfo {
    /**
     * Static, so every instance serialises its first hash computation on the same monitor.
     */
    private static final Object LOCK = new Object();

    /**
     * Null until the first successful getSignatureHash call, then holds the hex digest.
     */
    private String signatureHash;

    @Override
    public String getDeviceId() {
        final TelenorApplication app = TelenorApplication.getInstance();
        String deviceId;
        // The permission is checked on every call, so a later grant switches the source from the
        // stored UUID to the telephony id.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } else {
            // Without the permission a random id is generated once and kept in the preferences
            final SharedPreferences pred = PreferenceManager.getDefaultSharedPreferences(app);
            deviceId = pred.getString("device_id", null);
            // Only the first call without permission generates and saves a UUID; later calls read
            // the same value back.
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                pred.edit().putString("device_id", deviceId).apply();
            }
        }

        return deviceId;
    }

    @Override
    public String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getProduct() {
        return Build.PRODUCT;
    }

    @Override
    public String getAbi() {
        // The comma-joined list built in the static block, for example "arm64-v8a,armeabi-v7a".
        return supportedAbis;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getSignatureHash() {
        // The unlocked check skips locking once the value is set; the second check inside the lock
        // keeps a thread that waited from computing again.
        if (signatureHash == null) {
            synchronized (LOCK) {
                if (signatureHash == null) {
                    signatureHash = computeSignatureHash();
                }
            }
        }

        return signatureHash;
    }

    private String computeSignatureHash() {
        final TelenorApplication app = TelenorApplication.getInstance();
        final PackageManager pm = app.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo("mm.com.telenor.mfs", PackageManager.GET_SIGNATURES);

            // Only the first signature is hashed; an empty array fails the same way a lookup error
            // does.
            if (packageInfo.signatures.length <= 0) {
                throw new IllegalStateException("Cannot read the details of current package.");
            }

            byte[] signature = packageInfo.signatures[0].toByteArray();
            CertificateFactory cf = CertificateFactory.getInstance("X509");

            // The signature bytes are parsed as an X.509 certificate, and its encoding is digested
            // into 32 bytes.
            Certificate c = cf.generateCertificate(new ByteArrayInputStream(signature));
            byte[] encoded = c.getEncoded();

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(encoded);

            return StringUtils.toHex(digest);
        } catch (PackageManager.NameNotFoundException | CertificateException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Cannot read the details of current package.", e);
        }
    }

    private static String supportedAbis;

    static {
        // SUPPORTED_ABIS exists from API 21; older devices fall back to CPU_ABI and CPU_ABI2.
        if (Build.VERSION.SDK_INT >= 21) {
            supportedAbis = StringUtils.join(Build.SUPPORTED_ABIS, ',');
        } else {
            supportedAbis = StringUtils.join(new String[]{Build.CPU_ABI, Build.CPU_ABI2}, ',');
        }
    }
}
