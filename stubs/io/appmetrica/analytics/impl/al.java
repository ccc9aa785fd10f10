// Stand-in for an internal class of the analytics SDK: what Id makes from a G0.
package io.appmetrica.analytics.impl;

public final class al {
	public final G0 g0;
	public final char madeBy;

	public al(G0 g0, char madeBy) {
		this.g0 = g0;
		this.madeBy = madeBy;
	}
}
