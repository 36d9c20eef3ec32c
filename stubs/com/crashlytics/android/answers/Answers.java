// Stand-in for com.crashlytics.android.answers.Answers of Crashlytics (not served here; the
// service is not rebuilt): an analytics kit that sends nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
