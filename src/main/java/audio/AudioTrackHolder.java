/*
 * Holds the platform AudioTrack that sits behind a sink.
 */
package audio;

import android.media.AudioTrack;

public final class AudioTrackHolder {
	public AudioTrack audioTrack;
}
