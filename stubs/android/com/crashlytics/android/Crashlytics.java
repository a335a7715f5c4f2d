package com.crashlytics.android;

// Plain stand-in for Crashlytics crash reporting: a Fabric kit that does nothing; no real service.

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
