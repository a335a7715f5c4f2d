package com.google.android.gms.common;

// Plain stand-in for Google Play services' ConnectionResult: only the result codes the app uses.

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
