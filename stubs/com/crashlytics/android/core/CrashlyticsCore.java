// Stand-in for com.crashlytics.android.core.CrashlyticsCore of Crashlytics (not served here; the
// service is not rebuilt): keeps its settings and reports nothing.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

	private final boolean disabled;

	CrashlyticsCore(boolean disabled) {
		this.disabled = disabled;
	}

	public static class Builder {

		private boolean disabled;

		public Builder disabled(boolean isDisabled) {
			this.disabled = isDisabled;
			return this;
		}

		public CrashlyticsCore build() {
			return new CrashlyticsCore(disabled);
		}
	}
}
