// Stand-in for com.crashlytics.android.Crashlytics (not served here; the service is not rebuilt):
// keeps its core kit and reports nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

	public final CrashlyticsCore core;

	Crashlytics(CrashlyticsCore core) {
		this.core = core;
	}

	public static class Builder {

		private CrashlyticsCore core;

		public Builder core(CrashlyticsCore core) {
			this.core = core;
			return this;
		}

		public Crashlytics build() {
			return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
		}
	}
}
