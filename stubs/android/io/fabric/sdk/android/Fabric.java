// Plain stand-in for Fabric (io.fabric.sdk.android): it starts no kits and sends nothing; it only
// lets the app's start-up code run.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
