// Stand-in for io.fabric.sdk.android.Kit of the Fabric SDK (not served here; the service is not
// rebuilt): a kit that Fabric.with is given.
package io.fabric.sdk.android;

public abstract class Kit {
}
