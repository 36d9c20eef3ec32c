// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (not served here; the service is not
// rebuilt): keeps the kits it is given and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

	private static volatile Fabric singleton;

	private final Context context;
	private final List<Kit> kits;

	private Fabric(Context context, Kit[] kits) {
		this.context = context;
		this.kits = Collections.unmodifiableList(Arrays.asList(kits));
	}

	/**
	 * Sets up Fabric with {@code kits} once; later calls return the first instance.
	 */
	public static Fabric with(Context context, Kit... kits) {
		if (singleton == null) {
			synchronized (Fabric.class) {
				if (singleton == null) {
					singleton = new Fabric(context.getApplicationContext(), kits);
				}
			}
		}
		return singleton;
	}
}
