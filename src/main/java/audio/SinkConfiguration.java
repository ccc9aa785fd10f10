/*
 * A sink's settings: its output frame size and the config of its track.
 */
package audio;

public final class SinkConfiguration {
	public int outputFrameSize;
	public TrackConfig trackConfig;
}
