/*
 * Checks MultiTypeHandler's key parsing for kinds 18 to 23, one per stored AEAD key type in TYPES
 * order: AES-CTR-HMAC, AES-EAX, AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305 and XChaCha20-Poly1305.
 * Helpers build valid protos that differ only in the field under test, put each one in a
 * SerializedKey with the matching type URL and id 7, and parse it with a handler of that kind. The
 * tests cover the variant each output prefix maps to, the parsed sizes and key bytes, and the
 * errors for a bad prefix, type URL, version, encoding, size or hash.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import aead.AeadVariant;
import aead.ChaChaKey;
import aead.CtrHmacKey;
import aead.CtrHmacParameters;
import aead.EaxParameters;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.HashTypes;
import aead.XChaChaKey;

import bytes.ByteSequence;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import holders.TaggedValue;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import keys.CryptoKey;

import org.junit.Test;

import proto.PrefixType;

import serialization.SerializedKey;

public class KeyParsingTest {
	/**
	 * Indexed by kind - 18, so the order must follow kinds 18 to 23 as used throughout.
	 */
	private static final String[] TYPES = { "AesCtrHmacAeadKey", "AesEaxKey", "AesGcmKey", "AesGcmSivKey", "ChaCha20Poly1305Key", "XChaCha20Poly1305Key" };

	/**
	 * Fills each of the size bytes with the value size, so keys of different lengths also differ
	 * in content; key(24) and key(20) stay tellable apart as the AES and HMAC parts.
	 */
	private static ByteString key(int size) {
		byte[] bytes = new byte[size];
		Arrays.fill(bytes, (byte) size);
		return ByteString.copyFrom(bytes);
	}

	/**
	 * Key material comes back as a ByteSequence inside the TaggedValue; this returns a copy of its
	 * bytes.
	 */
	private static byte[] bytes(TaggedValue keyBytes) {
		return ((ByteSequence) keyBytes.value).toByteArray();
	}

	/**
	 * The HMAC part holds its hash and tag size in its params, while the AES part carries only its
	 * key bytes.
	 */
	private static MessageLite ctrHmac(int version, int aesKeySize, HashType hash, int hmacKeySize, int tagSize) {
		HmacParams params = HmacParams.newBuilder().setHash(hash).setTagSize(tagSize).build();
		return AesCtrHmacAeadKey.newBuilder().setVersion(version)
			.setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(key(aesKeySize)))
			.setHmacKey(HmacKey.newBuilder().setKeyValue(key(hmacKeySize)).setParams(params))
			.build();
	}

	/**
	 * No tag size is set, and the parser reports 16 for EAX.
	 */
	private static MessageLite eax(int version, int keySize, int ivSize) {
		return AesEaxKey.newBuilder().setVersion(version).setKeyValue(key(keySize)).setParams(AesEaxParams.newBuilder().setIvSize(ivSize)).build();
	}

	/** A valid key of the kind, but for its version and AES key size. */
	private static MessageLite proto(int kind, int version, int keySize) {
		// Kind 18 gets a SHA256 HMAC with a 32-byte key and 16-byte tag, and kind 19 a 16-byte IV,
		// all values that pass; kind 23, and any other kind, falls through to XChaCha.
		switch (kind) {
			case 18:
				return ctrHmac(version, keySize, HashType.SHA256, 32, 16);
			case 19:
				return eax(version, keySize, 16);
			case 20:
				return AesGcmKey.newBuilder().setVersion(version).setKeyValue(key(keySize)).build();
			case 21:
				return AesGcmSivKey.newBuilder().setVersion(version).setKeyValue(key(keySize)).build();
			case 22:
				return ChaCha20Poly1305Key.newBuilder().setVersion(version).setKeyValue(key(keySize)).build();
			default:
				return XChaCha20Poly1305Key.newBuilder().setVersion(version).setKeyValue(key(keySize)).build();
		}
	}

	private static SerializedKey serialized(int kind, ByteString value, PrefixType prefix) {
		// The type URL is the fixed prefix plus the proto name for the kind; id 7 is checked again
		// on every parsed key.
		return new SerializedKey("type.googleapis.com/google.crypto.tink." + TYPES[kind - 18], value, prefix, 7);
	}

	private static CryptoKey parse(int kind, MessageLite proto, PrefixType prefix) throws GeneralSecurityException {
		// Takes a proto rather than bytes, so a test can pass a message that encodes fine and
		// still reach the parser's own checks.
		return new MultiTypeHandler(kind).parseKey(serialized(kind, proto.toByteString(), prefix));
	}

	@Test
	public void parsesEachKindWithItsPrefix() throws Exception {
		String[] variants = { "AES_CTR_HMAC", "AES_EAX", "AES_GCM", "AES_GCM_SIV", "CHACHA", "XCHACHA" };
		// Indexed by prefix ordinal: TINK gives _TINK, LEGACY and CRUNCHY both give _CRUNCHY, and
		// RAW gives _NO_PREFIX; entry 0 is never read, since UNKNOWN_PREFIX is rejected.
		String[] suffixes = { null, "_TINK", "_CRUNCHY", "_NO_PREFIX", "_CRUNCHY" };
		for (int kind = 18; kind <= 23; kind++) {
			for (int ordinal = 1; ordinal < 5; ordinal++) {
				// 32 bytes is a key size that every kind accepts.
				CryptoKey key = parse(kind, proto(kind, 0, 32), PrefixType.values()[ordinal]);
				// ChaCha and XChaCha keys use the variant itself as their parameters; the other
				// kinds hold it in a public variant field, read here by reflection.
				Object variant = key.parameters instanceof AeadVariant ? key.parameters : key.parameters.getClass().getField("variant").get(key.parameters);
				// For example, kind 20 with LEGACY, ordinal 2, gives AES_GCM_CRUNCHY.
				assertEquals(variants[kind - 18] + suffixes[ordinal], variant.toString());
				assertArrayEquals(key(32).toByteArray(), bytes(key.keyBytes));
				assertEquals(Integer.valueOf(7), key.idRequirement);
			}
		}
		// These two kinds build their own key subclasses.
		assertTrue(parse(22, proto(22, 0, 32), PrefixType.TINK) instanceof ChaChaKey);
		assertTrue(parse(23, proto(23, 0, 32), PrefixType.TINK) instanceof XChaChaKey);
	}

	@Test
	public void parsesAesCtrHmacParameters() throws Exception {
		// The sizes are set apart from the defaults so each field is checked: AES 24, HMAC 20, tag
		// 10, with SHA512.
		CtrHmacKey key = (CtrHmacKey) parse(18, ctrHmac(0, 24, HashType.SHA512, 20, 10), PrefixType.TINK);
		CtrHmacParameters parameters = (CtrHmacParameters) key.parameters;
		assertEquals(Arrays.asList(24, 20, 10), Arrays.asList(parameters.aesKeySize, parameters.hmacKeySize, parameters.tagSize));
		assertEquals(HashTypes.SHA512, parameters.hashType);
		// keyBytes holds the AES part and hmacKeyBytes the HMAC part, told apart by the content
		// key() gives them.
		assertArrayEquals(key(24).toByteArray(), bytes(key.keyBytes));
		assertArrayEquals(key(20).toByteArray(), bytes(key.hmacKeyBytes));
	}

	@Test
	public void parsesAesEaxGcmAndGcmSivParameters() throws Exception {
		// EAX with a 12-byte IV; the tag size of 16 comes from the parser.
		EaxParameters eax = (EaxParameters) parse(19, eax(0, 16, 12), PrefixType.TINK).parameters;
		assertEquals(Arrays.asList(16, 12, 16), Arrays.asList(eax.keySize, eax.ivSize, eax.tagSize));
		// GCM takes only the key from the proto; the 12-byte IV and the 16-byte tag come from the
		// parser.
		GcmParameters gcm = (GcmParameters) parse(20, proto(20, 0, 24), PrefixType.TINK).parameters;
		assertEquals(Arrays.asList(24, 12, 16), Arrays.asList(gcm.keySize, gcm.ivSize, gcm.tagSize));
		// GCM-SIV parameters hold the key size alone.
		assertEquals(16, ((GcmSivParameters) parse(21, proto(21, 0, 16), PrefixType.TINK).parameters).keySize);
	}

	@Test
	public void rejectsPrefixTypeUrlVersionAndBytes() {
		for (int kind = 18; kind <= 23; kind++) {
			MultiTypeHandler handler = new MultiTypeHandler(kind);
			ByteString value = proto(kind, 0, 32).toByteString();
			// UNKNOWN_PREFIX has wire number 0, which the message shows.
			GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> handler.parseKey(serialized(handler.kind, value, PrefixType.UNKNOWN_PREFIX)));
			assertEquals("Unable to parse OutputPrefixType: 0", e.getMessage());
			SerializedKey wrongType = new SerializedKey("type.googleapis.com/google.crypto.tink.HmacKey", value, PrefixType.TINK, 7);
			// A type URL for another key type fails with IllegalArgumentException rather than
			// GeneralSecurityException.
			assertThrows(IllegalArgumentException.class, () -> handler.parseKey(wrongType));
			MessageLite version1 = proto(kind, 1, 32);
			// A version 1 key that is otherwise valid is still rejected.
			e = assertThrows(GeneralSecurityException.class, () -> parse(handler.kind, version1, PrefixType.TINK));
			assertEquals("Only version 0 keys are accepted", e.getMessage());
			// A lone 0xFF byte starts a varint that never ends, so the proto cannot be read; the
			// message names the key type.
			e = assertThrows(GeneralSecurityException.class, () -> handler.parseKey(serialized(handler.kind, ByteString.copyFrom(new byte[] { -1 }), PrefixType.TINK)));
			assertTrue(e.getMessage(), e.getMessage().matches("Parsing \\w+ failed"));
		}
	}

	@Test
	public void rejectsBadSizesAndHash() {
		// A 20-byte AES key is rejected by CTR-HMAC, EAX and GCM.
		for (int kind : new int[] { 18, 19, 20 }) {
			assertThrows(InvalidAlgorithmParameterException.class, () -> parse(kind, proto(kind, 0, 20), PrefixType.TINK));
		}
		// GCM-SIV rejects a 24-byte key, which GCM and CTR-HMAC accept.
		assertThrows(InvalidAlgorithmParameterException.class, () -> parse(21, proto(21, 0, 24), PrefixType.TINK));
		// A 15-byte HMAC key is rejected; 16, 20 and 32 pass.
		assertThrows(InvalidAlgorithmParameterException.class, () -> parse(18, ctrHmac(0, 16, HashType.SHA256, 15, 16), PrefixType.TINK));
		// A 9-byte tag is rejected, while 10 passes in parsesAesCtrHmacParameters.
		GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parse(18, ctrHmac(0, 16, HashType.SHA256, 16, 9), PrefixType.TINK));
		assertTrue(e.getMessage().startsWith("Invalid tag size"));
		// UNKNOWN_HASH has no HashTypes constant.
		assertThrows(GeneralSecurityException.class, () -> parse(18, ctrHmac(0, 16, HashType.UNKNOWN_HASH, 16, 16), PrefixType.TINK));
		// An 8-byte IV is rejected for EAX, while 12 and 16 pass.
		e = assertThrows(GeneralSecurityException.class, () -> parse(19, eax(0, 16, 8), PrefixType.TINK));
		assertTrue(e.getMessage().startsWith("Invalid IV size"));
	}
}
