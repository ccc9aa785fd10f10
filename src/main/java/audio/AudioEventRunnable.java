/*
 * Carries one audio event to the dispatcher's listener when the posted runnable runs. The first
 * constructor fills in a buffer report with kind 0, and the second carries a release record under
 * a kind chosen by the caller.
 */
package audio;

import events.AudioEventDispatcher;

/** An audio event posted to the dispatcher's handler; kind picks what run() reports. */
public final class AudioEventRunnable implements Runnable {
	public final AudioEventDispatcher dispatcher;
	public final int kind;
	public int bufferSize;
	public long bufferSizeMs;
	public long elapsedSinceLastFeedMs;
	public TrackReleaseInfo releaseInfo;

	public AudioEventRunnable(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
		this.dispatcher = dispatcher;
		this.kind = 0;
		this.bufferSize = bufferSize;
		this.bufferSizeMs = bufferSizeMs;
		this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
	}

	public AudioEventRunnable(AudioEventDispatcher dispatcher, TrackReleaseInfo releaseInfo, int kind) {
		this.dispatcher = dispatcher;
		this.kind = kind;
		this.releaseInfo = releaseInfo;
	}

	@Override
	public void run() {
		// Only kind 3 reports a release; every other kind, 0 from the first constructor among
		// them, sends the three buffer fields.
		switch (kind) {
			case 3:
				dispatcher.listener.onTrackReleased(releaseInfo);
				return;
			default:
				dispatcher.listener.onBufferReport(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
				return;
		}
	}
}
