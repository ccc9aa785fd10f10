// Stand-in for an internal interface of the analytics SDK.
package io.appmetrica.analytics.impl;

public interface i6_2 {
	boolean a(Throwable throwable);
}
