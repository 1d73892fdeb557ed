// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves. with() starts no kit
// and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
