package com.talvemex.telenor.mfs.deviceinfo;

/**
 * What the app tells the server about this device: its id, its build and the hash of the app's
 * signing certificate.
 */
public interface DeviceInfo {
    String getDeviceId();

    String getDevice();

    String getModel();

    String getManufacturer();

    String getProduct();

    String getAbi();

    int getSdkVersion();

    String getSignatureHash();
}
