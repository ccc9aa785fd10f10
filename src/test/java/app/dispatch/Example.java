/*
 * Shows both halves from start to finish. It parses a stored 16-byte AES-GCM key with a TINK
 * prefix and id 42 through MultiTypeHandler kind 20 and prints its parameters. It then delivers a
 * kind 11 buffer report from the sink that AudioSinkEventsTest builds and prints that report as an
 * underrun.
 */
package app.dispatch;

import static org.robolectric.Shadows.shadowOf;

import aead.GcmParameters;

import android.os.Looper;

import audio.AudioOutput;
import audio.TrackReleaseInfo;

import bytes.ByteSequence;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import events.AudioEventListener;

import keys.CryptoKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.PrefixType;

import serialization.SerializedKey;

/** A caller's part: parse a stored AES-GCM key, then hear of an underrun. Run with mvn -B test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// 16 ASCII bytes, an AES key size that the GCM parser accepts.
		byte[] material = "0123456789abcdef".getBytes("US-ASCII");
		ByteString stored = AesGcmKey.newBuilder().setKeyValue(ByteString.copyFrom(material)).build().toByteString();
		// Prints: Key 42: AES_GCM_TINK, 16-byte key, 12-byte IV, 16-byte tag, key bytes
		// 0123456789abcdef; the IV and tag sizes come from the parser, not from the proto.
		CryptoKey key = new MultiTypeHandler(20).parseKey(new SerializedKey("type.googleapis.com/google.crypto.tink.AesGcmKey", stored, PrefixType.TINK, 42));
		GcmParameters parameters = (GcmParameters) key.parameters;
		System.out.println("Key " + key.idRequirement + ": " + parameters.variant + ", " + parameters.keySize + "-byte key, " + parameters.ivSize + "-byte IV, "
			+ parameters.tagSize + "-byte tag, key bytes " + new String(((ByteSequence) key.keyBytes.value).toByteArray(), "US-ASCII"));

		// The sink as AudioSinkEventsTest wires it: 17640-byte buffers at 44100 Hz, last fed 5 ms ago.
		AudioOutput output = AudioSinkEventsTest.currentOutput(new AudioEventListener() {
			@Override
			public void onBufferReport(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
				System.out.println("Underrun: buffer of " + bufferSize + " bytes (" + bufferSizeMs + " ms), last fed " + elapsedSinceLastFeedMs + " ms ago");
			}

			@Override
			public void onTrackReleased(TrackReleaseInfo releaseInfo) {
			}
		});
		// Reports a 17640-byte, 100 ms buffer that was last fed 5 ms ago.
		new MultiTypeHandler(11).invoke(output);
		// The report is posted to the main looper's handler, so it prints only when the looper is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
