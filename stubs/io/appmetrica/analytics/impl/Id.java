// Stand-in for an internal class of the analytics SDK: makes an al that records its G0 and its maker.
package io.appmetrica.analytics.impl;

public final class Id {
	public static al a(G0 g0) {
		return new al(g0, 'a');
	}

	public static al b(G0 g0) {
		return new al(g0, 'b');
	}
}
