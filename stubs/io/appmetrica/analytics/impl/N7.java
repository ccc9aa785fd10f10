// Stand-in for an internal class of the analytics SDK: reads the UI mode.
package io.appmetrica.analytics.impl;

import android.app.UiModeManager;

public final class N7 {
	public static int a(UiModeManager uiModeManager) {
		return uiModeManager.getCurrentModeType();
	}
}
