// Stand-in for an internal class of the analytics SDK: reads an activity's screen density.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class gn {
	public static int b(Activity activity) {
		return activity.getResources().getDisplayMetrics().densityDpi;
	}
}
