// Stand-in for an internal class of the analytics SDK: tells whether a throwable passed through the SDK.
package io.appmetrica.analytics.impl;

public final class f2_2 {
	public static boolean a(Throwable throwable) {
		for (StackTraceElement frame : throwable.getStackTrace()) {
			if (frame.getClassName().startsWith("io.appmetrica.analytics.")) {
				return true;
			}
		}
		return false;
	}
}
