/*
 * An event that refers to the audio sink it concerns.
 */
package audio;

public final class SinkEvent {
	public AudioSinkImpl sink;
}
