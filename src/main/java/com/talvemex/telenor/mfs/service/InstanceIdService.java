package com.talvemex.telenor.mfs.service;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Relies on the default FirebaseInstanceIdService handling of FCM tokens.
 */

public class InstanceIdService extends FirebaseInstanceIdService {
}
