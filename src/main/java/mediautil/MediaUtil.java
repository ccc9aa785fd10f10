/*
 * Converts audio frame counts to microseconds and microseconds to milliseconds, leaving the unset
 * time as it is.
 */
package mediautil;

public final class MediaUtil {
	private MediaUtil() {
	}

	public static long durationUsForFrames(int sampleRate, long frames) {
		return frames * 1000000 / sampleRate;
	}

	public static long usToMs(long timeUs) {
		// time unset stays unset
		return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
	}
}
