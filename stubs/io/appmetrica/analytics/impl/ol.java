// Stand-in for an internal class of the analytics SDK: counts the active SIM subscriptions.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

public final class ol {
	public static int b(SubscriptionManager subscriptionManager) {
		return subscriptionManager.getActiveSubscriptionInfoCount();
	}
}
