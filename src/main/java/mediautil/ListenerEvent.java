/*
 * An event that acts on a target passed in untyped.
 */
package mediautil;

public interface ListenerEvent {
	void invoke(Object target);
}
