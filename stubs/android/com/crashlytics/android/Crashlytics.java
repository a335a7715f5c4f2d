// Plain stand-in for Crashlytics crash reporting: a Fabric kit that does nothing; no real service.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
