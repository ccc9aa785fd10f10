/*
 * A track's buffer size in bytes, along with its id number.
 */
package audio;

public final class TrackConfig {
	public int bufferSize;
	public int id;
}
