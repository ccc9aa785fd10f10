/*
 * One object stands in for several single-method callbacks, and the final kind field, fixed at
 * construction, picks which branch of each interface method runs. parseKey turns a serialized key
 * record into a typed AEAD key. It checks the type URL, parses the protobuf payload, checks the
 * version and sizes, and maps the output prefix to a variant before building the key. invoke
 * reacts to audio output and sink events: it posts work to a dispatcher's handler, wakes a
 * renderer, sets a flag on the sink, or only null-checks its target. Apart from the static
 * pending-release counter on AudioSinkImpl, the handler keeps no state beyond kind. Its other
 * methods simply delegate.
 */
package app.dispatch;

import android.app.Activity;
import android.app.UiModeManager;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;

import aead.AeadVariant;
import aead.ChaChaKey;
import aead.CtrHmacParameters;
import aead.EaxParameters;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.HashTypes;
import aead.XChaChaKey;

import audio.AudioEventRunnable;
import audio.AudioOutput;
import audio.AudioRendererImpl;
import audio.AudioSinkImpl;
import audio.SinkConfiguration;
import audio.SinkEvent;
import audio.TrackReleaseInfo;

import builders.DualKeyBuilder;

import bytes.ByteSequence;

import collect.FrozenList;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import engine.BaseRendererImpl;
import engine.SingleKeyBuilder;
import engine.WakeupListener;

import events.AudioEventDispatcher;

import extractor.MediaExtractor;
import extractor.MediaExtractorFactory;

import extractors.ContainerExtractor;

import formats.ListSource;

import functional.Mapper;

import holders.TaggedValue;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Id;
import io.appmetrica.analytics.impl.N7;
import io.appmetrica.analytics.impl.Rd;
import io.appmetrica.analytics.impl.al;
import io.appmetrica.analytics.impl.f2_2;
import io.appmetrica.analytics.impl.gn;
import io.appmetrica.analytics.impl.i6_2;
import io.appmetrica.analytics.impl.ol;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import keys.CryptoKey;

import listeners.SinkListener;

import mediautil.ListenerEvent;
import mediautil.MediaUtil;

import paramsbuild.CtrHmacParametersBuilder;

import proto.AesCtrHmacAeadKeyProto;
import proto.AesEaxKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import proto.PrefixType;
import proto.XChaCha20Poly1305KeyProto;

import selection.CapabilitiesListener;

import serialization.KeyParserFunction;
import serialization.SerializedKey;

/**
 * Each method reads kind and sends any value it has no case for to its default branch, so a kind
 * meant for one interface still produces a result from another's default; for example, kind 11
 * passed to parseKey takes the XChaCha20Poly1305 path.
 */
public final class MultiTypeHandler implements ListenerEvent, Mapper, MediaExtractorFactory, KeyParserFunction, Rd, FunctionWithThrowable, i6_2 {
	/**
	 * Set once and never changed, so one instance always takes the same branch in every method;
	 * the numbers only have meaning as the case labels below.
	 */
	public final int kind;

	/**
	 * Any int is accepted here without a range check.
	 */
	public MultiTypeHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public al a(G0 g0) {
		// Kind 24 uses Id.a, and every other kind uses Id.b.
		switch (kind) {
			case 24:
				return Id.a(g0);
			default:
				return Id.b(g0);
		}
	}

	@Override
	public Object apply(Object input) {
		// The cast in each branch throws ClassCastException when input is not the type that kind
		// expects; kinds other than 16, 26 and 28 all expect a SubscriptionManager.
		switch (kind) {
			case 16:
				// The result is built from the items field through FrozenList.copyOf, not from the
				// ListSource itself.
				return FrozenList.copyOf(((ListSource) input).items);
			case 26:
				return N7.a((UiModeManager) input);
			case 28:
				return gn.b((Activity) input);
			default:
				return ol.b((SubscriptionManager) input);
		}
	}

	@Override
	public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
		// Every branch runs the same steps in order: type URL check, protobuf parse, version
		// check, size checks, prefix mapping, then key construction, and a failure at any step
		// throws before the later steps run.
		switch (kind) {
			case 18:
				// A mismatched URL throws the unchecked IllegalArgumentException from outside the
				// try, so a caller catching only GeneralSecurityException will not see it.
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
				}
				try {
					AesCtrHmacAeadKeyProto aesCtrHmacKey =
						AesCtrHmacAeadKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					// Any version other than 0 is rejected, and this exception passes through,
					// because the catch below handles only protobuf decoding errors.
					if (aesCtrHmacKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					CtrHmacParametersBuilder parametersBuilder = new CtrHmacParametersBuilder();
					// All four fields start null, and the variant starts at the no-prefix value,
					// which stays in place when the prefix ordinal is 3.
					parametersBuilder.aesKeySize = null;
					parametersBuilder.hmacKeySize = null;
					parametersBuilder.tagSize = null;
					parametersBuilder.hashType = null;
					AeadVariant variant = AeadVariant.AES_CTR_HMAC_NO_PREFIX;
					parametersBuilder.variant = variant;
					int aesKeySize = aesCtrHmacKey.getAesCtrKey().getKeyValue().size();
					// Only 16, 24 or 32 byte AES keys pass; a 20 byte key throws
					// InvalidAlgorithmParameterException, which is a GeneralSecurityException
					// subclass and so fits the throws clause.
					if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
						throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", aesKeySize));
					}
					parametersBuilder.aesKeySize = aesKeySize;
					int hmacKeySize = aesCtrHmacKey.getHmacKey().getKeyValue().size();
					// The HMAC key has only a lower bound: 16 or 64 bytes pass, 15 fails.
					if (hmacKeySize < 16) {
						throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", hmacKeySize));
					}
					parametersBuilder.hmacKeySize = hmacKeySize;
					int tagSize = aesCtrHmacKey.getHmacKey().getParams().getTagSize();
					// Tag size likewise has only a minimum of 10 bytes; no upper bound tied to the
					// hash type is checked here.
					if (tagSize < 10) {
						throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
					}
					parametersBuilder.tagSize = tagSize;
					parametersBuilder.hashType = HashTypes.fromProto(aesCtrHmacKey.getHmacKey().getParams().getHash());
					PrefixType prefixType = serialization.outputPrefixType;
					// The branch is on the enum ordinal. Ordinal 1 gives the TINK variant, 2 and 4
					// both give CRUNCHY, 3 keeps the NO_PREFIX default, and 0 or anything above 4
					// throws with the enum's proto number in the message.
					int ordinal = prefixType.ordinal();
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
							}
						} else {
							variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
						}
					} else {
						variant = AeadVariant.AES_CTR_HMAC_TINK;
					}
					parametersBuilder.variant = variant;
					// The parameters are built first and handed to the key builder, which then
					// receives the two keys and the id requirement.
					CtrHmacParameters parameters = parametersBuilder.build();
					DualKeyBuilder keyBuilder = new DualKeyBuilder(6, false);
					keyBuilder.aesKey = null;
					keyBuilder.hmacKey = null;
					keyBuilder.idRequirement = null;
					keyBuilder.parameters = parameters;
					// Each raw key is wrapped in a ByteSequence and then in a TaggedValue with tag
					// 27, the same tag every branch uses.
					byte[] aesKeyBytes = aesCtrHmacKey.getAesCtrKey().getKeyValue().toByteArray();
					keyBuilder.aesKey = new TaggedValue(27, ByteSequence.copyFrom(aesKeyBytes));
					byte[] hmacKeyBytes = aesCtrHmacKey.getHmacKey().getKeyValue().toByteArray();
					keyBuilder.hmacKey = new TaggedValue(27, ByteSequence.copyFrom(hmacKeyBytes));
					// idRequirement comes from the serialization record, not from the parsed
					// proto.
					keyBuilder.idRequirement = serialization.idRequirement;
					return keyBuilder.build();
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
				}
			case 19:
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
				}
				try {
					AesEaxKeyProto aesEaxKey = AesEaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (aesEaxKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					AeadVariant variant = AeadVariant.AES_EAX_NO_PREFIX;
					int keySize = aesEaxKey.getKeyValue().size();
					if (keySize != 16 && keySize != 24 && keySize != 32) {
						throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
					}
					// Unlike the GCM branches, this one reads the IV size from the proto, and only
					// 12 or 16 passes; 8 throws.
					int ivSize = aesEaxKey.getParams().getIvSize();
					if (ivSize != 12 && ivSize != 16) {
						throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
					}
					PrefixType prefixType = serialization.outputPrefixType;
					int ordinal = prefixType.ordinal();
					// Same ordinal mapping as the AES-CTR-HMAC branch: 1 gives TINK, 2 and 4 give
					// CRUNCHY, 3 keeps AES_EAX_NO_PREFIX.
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.AES_EAX_CRUNCHY;
							}
						} else {
							variant = AeadVariant.AES_EAX_CRUNCHY;
						}
					} else {
						variant = AeadVariant.AES_EAX_TINK;
					}
					// Key size and IV size come from the proto, and the third argument is fixed at
					// 16.
					EaxParameters parameters = new EaxParameters(keySize, ivSize, 16, variant);
					// The constructor argument 8 pairs with buildEaxKey below; the GCM and GCM-SIV
					// branches use 9 and 10 with their own build methods.
					SingleKeyBuilder keyBuilder = new SingleKeyBuilder(8);
					keyBuilder.keyBytes = null;
					keyBuilder.idRequirement = null;
					keyBuilder.parameters = parameters;
					byte[] keyBytes = aesEaxKey.getKeyValue().toByteArray();
					keyBuilder.keyBytes = new TaggedValue(27, ByteSequence.copyFrom(keyBytes));
					keyBuilder.idRequirement = serialization.idRequirement;
					return keyBuilder.buildEaxKey();
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing AesEaxcKey failed");
				}
			case 20:
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
				}
				try {
					AesGcmKeyProto aesGcmKey = AesGcmKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (aesGcmKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					AeadVariant variant = AeadVariant.AES_GCM_NO_PREFIX;
					int keySize = aesGcmKey.getKeyValue().size();
					// Only the key size is checked here; the version and key value are the only
					// other proto fields read.
					if (keySize != 16 && keySize != 24 && keySize != 32) {
						throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
					}
					PrefixType prefixType = serialization.outputPrefixType;
					int ordinal = prefixType.ordinal();
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.AES_GCM_CRUNCHY;
							}
						} else {
							variant = AeadVariant.AES_GCM_CRUNCHY;
						}
					} else {
						variant = AeadVariant.AES_GCM_TINK;
					}
					// The two middle arguments are fixed at 12 and 16 whatever the proto holds.
					GcmParameters parameters = new GcmParameters(keySize, 12, 16, variant);
					SingleKeyBuilder keyBuilder = new SingleKeyBuilder(9);
					keyBuilder.keyBytes = null;
					keyBuilder.idRequirement = null;
					keyBuilder.parameters = parameters;
					byte[] keyBytes = aesGcmKey.getKeyValue().toByteArray();
					keyBuilder.keyBytes = new TaggedValue(27, ByteSequence.copyFrom(keyBytes));
					keyBuilder.idRequirement = serialization.idRequirement;
					return keyBuilder.buildGcmKey();
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing AesGcmKey failed");
				}
			case 21:
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
				}
				try {
					AesGcmSivKeyProto aesGcmSivKey = AesGcmSivKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (aesGcmSivKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					AeadVariant variant = AeadVariant.AES_GCM_SIV_NO_PREFIX;
					int keySize = aesGcmSivKey.getKeyValue().size();
					// GCM-SIV accepts only 16 or 32 byte keys, so a 24 byte key that the other AES
					// branches accept throws here.
					if (keySize != 16 && keySize != 32) {
						throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
					}
					PrefixType prefixType = serialization.outputPrefixType;
					int ordinal = prefixType.ordinal();
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
							}
						} else {
							variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
						}
					} else {
						variant = AeadVariant.AES_GCM_SIV_TINK;
					}
					// Only the key size and variant go into these parameters; no IV or tag value
					// is passed.
					GcmSivParameters parameters = new GcmSivParameters(keySize, variant);
					SingleKeyBuilder keyBuilder = new SingleKeyBuilder(10);
					keyBuilder.keyBytes = null;
					keyBuilder.idRequirement = null;
					keyBuilder.parameters = parameters;
					byte[] keyBytes = aesGcmSivKey.getKeyValue().toByteArray();
					keyBuilder.keyBytes = new TaggedValue(27, ByteSequence.copyFrom(keyBytes));
					keyBuilder.idRequirement = serialization.idRequirement;
					return keyBuilder.buildGcmSivKey();
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
				}
			case 22:
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
					throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
				}
				try {
					ChaCha20Poly1305KeyProto chaChaKey =
						ChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (chaChaKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					PrefixType prefixType = serialization.outputPrefixType;
					int ordinal = prefixType.ordinal();
					// The variant has no default here, so every ordinal path assigns it
					// explicitly, with 3 mapping to CHACHA_NO_PREFIX.
					AeadVariant variant;
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal == 3) {
								variant = AeadVariant.CHACHA_NO_PREFIX;
							} else {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.CHACHA_CRUNCHY;
							}
						} else {
							variant = AeadVariant.CHACHA_CRUNCHY;
						}
					} else {
						variant = AeadVariant.CHACHA_TINK;
					}
					// No key length check is done in this branch before ChaChaKey.create receives
					// the bytes.
					byte[] keyBytes = chaChaKey.getKeyValue().toByteArray();
					return ChaChaKey.create(variant, new TaggedValue(27, ByteSequence.copyFrom(keyBytes)), serialization.idRequirement);
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
				}
			default:
				// Every kind except 18 to 22 parses XChaCha20Poly1305 keys here.
				if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
					throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
				}
				try {
					XChaCha20Poly1305KeyProto xChaChaKey =
						XChaCha20Poly1305KeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (xChaChaKey.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					PrefixType prefixType = serialization.outputPrefixType;
					int ordinal = prefixType.ordinal();
					// As in the ChaCha20Poly1305 branch, the variant has no default, and ordinal 3
					// selects XCHACHA_NO_PREFIX explicitly.
					AeadVariant variant;
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal == 3) {
								variant = AeadVariant.XCHACHA_NO_PREFIX;
							} else {
								if (ordinal != 4) {
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
								}
								variant = AeadVariant.XCHACHA_CRUNCHY;
							}
						} else {
							variant = AeadVariant.XCHACHA_CRUNCHY;
						}
					} else {
						variant = AeadVariant.XCHACHA_TINK;
					}
					// No key length check is done here before XChaChaKey.create receives the bytes
					// and the id requirement.
					byte[] keyBytes = xChaChaKey.getKeyValue().toByteArray();
					return XChaChaKey.create(variant, new TaggedValue(27, ByteSequence.copyFrom(keyBytes)), serialization.idRequirement);
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
				}
		}
	}

	@Override
	public void invoke(Object target) {
		switch (kind) {
			// Kinds 0 through 8 only cast and call getClass. A non-EventListener target throws
			// ClassCastException and null throws NullPointerException; otherwise they have no
			// effect.
			case 0:
				((EventListener) target).getClass();
				return;
			case 1:
				((EventListener) target).getClass();
				return;
			case 2:
				((EventListener) target).getClass();
				return;
			case 3:
				((EventListener) target).getClass();
				return;
			case 4:
				((EventListener) target).getClass();
				return;
			case 5:
				((EventListener) target).getClass();
				return;
			case 6:
				((EventListener) target).getClass();
				return;
			case 7:
				((EventListener) target).getClass();
				return;
			case 8:
				((EventListener) target).getClass();
				return;
			case 11: {
				AudioOutput output = (AudioOutput) target;
				AudioSinkImpl sink = output.sink;
				// The event is ignored unless this output is still the sink's current one and a
				// listener is attached, so events from a replaced output are dropped.
				if (output.equals(sink.currentOutput) && sink.listener != null) {
					SinkConfiguration configuration = sink.configuration;
					int outputFrameSize = configuration.outputFrameSize;
					long bufferSizeUs;
					// An outputFrameSize of -1 skips the frame calculation.
					if (outputFrameSize != -1) {
						// Integer division drops a partial frame: 8192 bytes with 4 byte frames
						// gives 2048 frames, and 8190 bytes gives 2047.
						long frames = configuration.trackConfig.bufferSize / outputFrameSize;
						// This fails with NullPointerException if the track holder is absent.
						bufferSizeUs = MediaUtil.durationUsForFrames(sink.trackHolder.audioTrack.getSampleRate(), frames);
					} else {
						// time unset
						bufferSizeUs = -9223372036854775807L;
					}
					// Both values come from the elapsedRealtime clock, which keeps counting during
					// deep sleep, so the difference stays valid across sleep only if
					// lastFeedElapsedRealtimeMs was recorded with the same clock.
					long elapsedSinceLastFeedMs = SystemClock.elapsedRealtime() - sink.lastFeedElapsedRealtimeMs;
					SinkListener listener = sink.listener;
					int bufferSize = sink.configuration.trackConfig.bufferSize;
					long bufferSizeMs = MediaUtil.usToMs(bufferSizeUs);
					// The listener's owner is cast to AudioRendererImpl; any other owner type
					// throws ClassCastException.
					AudioEventDispatcher dispatcher = ((AudioRendererImpl) listener.owner).eventDispatcher;
					Handler handler = dispatcher.handler;
					// With no handler the event is dropped; otherwise the runnable runs later on
					// the handler's thread, not during this call.
					if (handler != null) {
						handler.post(new AudioEventRunnable(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
					}
				}
				return;
			}
			case 12: {
				AudioOutput output = (AudioOutput) target;
				// getClass acts as a null check on output before the counter is touched.
				output.getClass();
				// The static counter drops by one for every release, whether or not a listener
				// exists, and it is shared by all sinks.
				AudioSinkImpl.pendingReleaseCount.getAndDecrement();
				SinkListener listener = output.sink.listener;
				if (listener != null) {
					int outputId = output.config.id;
					// A new TrackReleaseInfo is created for each release and handed to the posted
					// runnable together with the constant 3.
					TrackReleaseInfo releaseInfo = new TrackReleaseInfo();
					AudioEventDispatcher dispatcher = ((AudioRendererImpl) listener.owner).eventDispatcher;
					Handler handler = dispatcher.handler;
					if (handler != null) {
						handler.post(new AudioEventRunnable(dispatcher, releaseInfo, 3));
					}
				}
				return;
			}
			case 13: {
				AudioOutput output = (AudioOutput) target;
				AudioSinkImpl sink = output.sink;
				if (output.equals(sink.currentOutput)) {
					SinkListener listener = sink.listener;
					// A wakeup fires only for the current output while the sink is playing and
					// both the listener and the renderer's wakeupListener exist.
					if (listener != null && sink.playing) {
						WakeupListener wakeupListener = ((AudioRendererImpl) listener.owner).wakeupListener;
						if (wakeupListener != null) {
							wakeupListener.onWakeup();
						}
					}
				}
				return;
			}
			case 14: {
				AudioOutput output = (AudioOutput) target;
				AudioSinkImpl sink = output.sink;
				// Only the current output may set the end-of-stream flag; an event from a stale
				// output leaves it unchanged.
				if (output.equals(sink.currentOutput)) {
					sink.endOfStreamHandled = true;
				}
				return;
			}
			default: {
				// Kinds 9 and 10 and every kind above 14 land here, and the target must be a
				// SinkEvent.
				SinkListener listener = ((SinkEvent) target).sink.listener;
				if (listener != null) {
					BaseRendererImpl renderer = listener.owner;
					CapabilitiesListener capabilitiesListener;
					// The capabilities listener is read under the renderer's lock, which is
					// released before the listener's own lock is taken, so the two locks are never
					// held at once.
					synchronized (renderer.lock) {
						capabilitiesListener = renderer.capabilitiesListener;
					}
					if (capabilitiesListener != null) {
						synchronized (capabilitiesListener.lock) {
							// This throws NullPointerException when callback is null; nothing else
							// is done while the lock is held.
							capabilitiesListener.callback.getClass();
						}
					}
				}
				return;
			}
		}
	}

	@Override
	public boolean a(Throwable throwable) {
		// The result comes wholly from f2_2.a, and kind is not consulted.
		return f2_2.a(throwable);
	}

	@Override
	public MediaExtractor[] createExtractors() {
		// Each call returns a new array holding a new ContainerExtractor, so callers never share
		// extractor instances; kind is not consulted.
		return new MediaExtractor[] { new ContainerExtractor() };
	}
}
