// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves. with() only records
// the kits it was given; nothing is started or reported.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(Kit[] kits) {
        this.kits = Collections.unmodifiableList(Arrays.asList(kits.clone()));
    }

    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(kits);
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    /** Stand-in only: the kits given to with(). */
    public List<Kit> getKits() {
        return kits;
    }
}
