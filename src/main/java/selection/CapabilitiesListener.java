/*
 * Holds a lock and a callback object, which may be left unset.
 */
package selection;

public final class CapabilitiesListener {
	public final Object lock = new Object();
	public Object callback;
}
