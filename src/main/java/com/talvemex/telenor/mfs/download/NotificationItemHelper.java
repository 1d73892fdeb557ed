package com.talvemex.telenor.mfs.download;

/**
 * Package-private class that declares no members and no behaviour.
 */
class NotificationItemHelper {}
