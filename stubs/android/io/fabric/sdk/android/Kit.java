package io.fabric.sdk.android;

// Plain stand-in for Fabric's Kit type (a component handed to Fabric.with); no real service.

public abstract class Kit {
}
