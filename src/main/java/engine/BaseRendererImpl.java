/*
 * State shared by renderers: a lock object and an optional capabilities listener.
 */
package engine;

import selection.CapabilitiesListener;

public class BaseRendererImpl {
	public final Object lock = new Object();
	public CapabilitiesListener capabilitiesListener;
}
