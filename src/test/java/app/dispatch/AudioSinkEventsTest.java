/*
 * Drives MultiTypeHandler's audio event kinds against a sink built for each test and checks what
 * each kind reports, through a listener that logs to a list of strings. Each time, setUp builds a
 * new renderer, sink and current output. deliver runs one event, then drains the main looper, so
 * that runnables posted to the dispatcher's handler have run before the assertions. In these tests
 * kind 11 reports the buffer, 12 a track release, 13 wakes the renderer, 14 marks end of stream
 * and 15 uses the capabilities callback, while kinds 0 to 8 only cast their target.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import audio.AudioOutput;
import audio.AudioRendererImpl;
import audio.AudioSinkImpl;
import audio.AudioTrackHolder;
import audio.SinkConfiguration;
import audio.SinkEvent;
import audio.TrackConfig;
import audio.TrackReleaseInfo;

import events.AudioEventDispatcher;
import events.AudioEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.SinkListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selection.CapabilitiesListener;

@RunWith(RobolectricTestRunner.class)
public class AudioSinkEventsTest {
	/**
	 * Log of what the listener and the wakeup callback saw, in order; deliver returns this same
	 * list, so entries pile up across calls within one test.
	 */
	private final List<String> events = new ArrayList<>();
	private AudioRendererImpl renderer;
	private AudioSinkImpl sink;
	private AudioOutput output;

	/** A sink at 44100 Hz with 17640-byte buffers, last fed 5 ms ago, whose renderer reports to the listener; gives its current output. */
	static AudioOutput currentOutput(AudioEventListener listener) {
		AudioRendererImpl renderer = new AudioRendererImpl();
		renderer.eventDispatcher = new AudioEventDispatcher();
		renderer.eventDispatcher.handler = new Handler(Looper.getMainLooper());
		renderer.eventDispatcher.listener = listener;
		AudioSinkImpl sink = new AudioSinkImpl();
		sink.listener = new SinkListener();
		sink.listener.owner = renderer;
		sink.configuration = new SinkConfiguration();
		sink.configuration.outputFrameSize = 4;
		sink.configuration.trackConfig = new TrackConfig();
		sink.configuration.trackConfig.bufferSize = 17640;
		sink.trackHolder = new AudioTrackHolder();
		// Matches the track config's 17640 bytes; with 4-byte frames that is 4410 frames, which at
		// 44100 Hz is 100000 us, or 100 ms.
		sink.trackHolder.audioTrack = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()).setBufferSizeInBytes(17640).build();
		// Backdates the last feed by 5 ms; Robolectric's clock stands still unless advanced, so
		// reports read exactly 5 ms.
		sink.lastFeedElapsedRealtimeMs = SystemClock.elapsedRealtime() - 5;
		// This output becomes the sink's current one; tests compare it with outputs from newOutput
		// to see which kinds ignore outputs that are not current.
		sink.currentOutput = newOutput(sink);
		return sink.currentOutput;
	}

	/**
	 * Binds an output to the sink and its track config without making it current.
	 */
	private static AudioOutput newOutput(AudioSinkImpl sink) {
		AudioOutput output = new AudioOutput();
		output.sink = sink;
		output.config = sink.configuration.trackConfig;
		return output;
	}

	@Before
	public void setUp() {
		output = currentOutput(new AudioEventListener() {
			@Override
			public void onBufferReport(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
				events.add(bufferSize + " bytes, " + bufferSizeMs + " ms, fed " + elapsedSinceLastFeedMs + " ms ago");
			}

			@Override
			public void onTrackReleased(TrackReleaseInfo releaseInfo) {
				events.add("released");
			}
		});
		sink = output.sink;
		// The cast holds because currentOutput made an AudioRendererImpl the owner.
		renderer = (AudioRendererImpl) sink.listener.owner;
		// Logs "woken" so kind 13's wakeup shows in the same list as the listener's events.
		renderer.wakeupListener = () -> events.add("woken");
	}

	private List<String> deliver(int kind, Object target) {
		new MultiTypeHandler(kind).invoke(target);
		// Runs the runnables posted to the dispatcher's main-looper handler; without this, reports
		// would not reach events before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return events;
	}

	@Test
	public void kindsZeroToEightOnlyCheckTheTargetType() {
		// Each kind from 0 to 8 accepts any EventListener, and throws ClassCastException for an
		// AudioOutput, which is not one.
		for (int kind = 0; kind <= 8; kind++) {
			MultiTypeHandler handler = new MultiTypeHandler(kind);
			handler.invoke(new EventListener() {});
			assertThrows(ClassCastException.class, () -> handler.invoke(output));
		}
		// Kind 11 casts its target too, so a SinkEvent is rejected.
		assertThrows(ClassCastException.class, () -> new MultiTypeHandler(11).invoke(new SinkEvent()));
	}

	@Test
	public void reportsBufferSize() {
		// 17640 bytes over 4-byte frames is 4410 frames, and 4410 * 1000000 / 44100 = 100000 us,
		// or 100 ms.
		assertEquals(Arrays.asList("17640 bytes, 100 ms, fed 5 ms ago"), deliver(11, output));
	}

	@Test
	public void bufferReportBranches() {
		// A fresh output is not the sink's current one, so no report is made.
		deliver(11, newOutput(sink));
		// With no handler the report is dropped rather than run inline, so events stays empty.
		renderer.eventDispatcher.handler = null;
		deliver(11, output);
		assertEquals(Collections.emptyList(), events);
		renderer.eventDispatcher.handler = new Handler(Looper.getMainLooper());
		// With a frame size of -1 the reported duration is the unset time, which usToMs passes
		// through without dividing.
		sink.configuration.outputFrameSize = -1;
		assertEquals(Arrays.asList("17640 bytes, -9223372036854775807 ms, fed 5 ms ago"), deliver(11, output));
	}

	@Test
	public void reportsRelease() {
		// The counter is static and shared by all tests, so the check is made against its value
		// now rather than against zero.
		int pending = AudioSinkImpl.pendingReleaseCount.get();
		assertEquals(Arrays.asList("released"), deliver(12, output));
		assertEquals(pending - 1, AudioSinkImpl.pendingReleaseCount.get());
		// The release is still reported, and the counter still drops, when the sink has no
		// listener.
		sink.listener = null;
		assertEquals(Arrays.asList("released"), deliver(12, output));
		assertEquals(pending - 2, AudioSinkImpl.pendingReleaseCount.get());
	}

	@Test
	public void wakesRendererWhilePlaying() {
		// Not playing, so nothing happens.
		deliver(13, output);
		sink.playing = true;
		// Playing, but the output is not current, so still nothing happens.
		deliver(13, newOutput(sink));
		assertEquals(Collections.emptyList(), events);
		// Only a playing sink with its current output wakes the renderer; events holds just
		// "woken" because the two earlier calls added nothing.
		assertEquals(Arrays.asList("woken"), deliver(13, output));
	}

	@Test
	public void marksEndOfStreamFromCurrentOutputOnly() {
		// An output that is not current leaves the flag unset.
		deliver(14, newOutput(sink));
		assertFalse(sink.endOfStreamHandled);
		deliver(14, output);
		assertTrue(sink.endOfStreamHandled);
	}

	@Test
	public void otherKindsCheckTheCapabilitiesCallback() {
		SinkEvent event = new SinkEvent();
		event.sink = sink;
		// With no capabilities listener, kind 15 does nothing and throws nothing.
		deliver(15, event);
		renderer.capabilitiesListener = new CapabilitiesListener();
		// A listener whose callback is null makes kind 15 throw NullPointerException; once a
		// callback is set, the same event passes.
		assertThrows(NullPointerException.class, () -> deliver(15, event));
		renderer.capabilitiesListener.callback = new Object();
		deliver(15, event);
	}
}
