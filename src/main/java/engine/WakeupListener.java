/*
 * A callback with a single method, run to wake a renderer.
 */
package engine;

public interface WakeupListener {
	void onWakeup();
}
