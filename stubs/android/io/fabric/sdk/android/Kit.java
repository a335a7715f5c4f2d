// Plain stand-in for Fabric's Kit type (a component handed to Fabric.with); no real service.
package io.fabric.sdk.android;

public abstract class Kit {
}
