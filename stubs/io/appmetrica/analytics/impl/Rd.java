// Stand-in for an internal interface of the analytics SDK.
package io.appmetrica.analytics.impl;

public interface Rd {
	al a(G0 g0);
}
