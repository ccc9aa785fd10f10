package audio;

import java.util.concurrent.atomic.AtomicInteger;

import listeners.SinkListener;

/** The state of an audio sink that its outputs report against. */
public final class AudioSinkImpl {
	public static final AtomicInteger pendingReleaseCount = new AtomicInteger();

	public AudioOutput currentOutput;
	public SinkListener listener;
	public SinkConfiguration configuration;
	public AudioTrackHolder trackHolder;
	public long lastFeedElapsedRealtimeMs;
	public boolean playing;
	public boolean endOfStreamHandled;
}
