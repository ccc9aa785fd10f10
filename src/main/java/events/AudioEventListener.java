/*
 * Receives buffer reports and track releases from the audio event dispatcher.
 */
package events;

import audio.TrackReleaseInfo;

public interface AudioEventListener {
	void onBufferReport(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

	void onTrackReleased(TrackReleaseInfo releaseInfo);
}
