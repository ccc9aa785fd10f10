// Stand-in for an internal class of the analytics SDK: the object a caller hands to Rd.a.
package io.appmetrica.analytics.impl;

public class G0 {
}
