/*
 * Parses a stored AES-CTR-HMAC AEAD key with the generated proto class and exposes its version and
 * its two sub-keys, the AES-CTR key and the HMAC key. Instances come only from parseFrom, so each
 * one holds a message that parsed.
 */
package proto;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Reads a stored AesCtrHmacAeadKey through its generated proto. */
public final class AesCtrHmacAeadKeyProto {
	private final AesCtrHmacAeadKey key;

	private AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey key) {
		this.key = key;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding; the registry
	 * is passed on to the proto parser unchanged.
	 */
	public static AesCtrHmacAeadKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return new AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey.parseFrom(value, registry));
	}

	/**
	 * The key parser accepts only version 0, as KeyParsingTest checks.
	 */
	public int getVersion() {
		return key.getVersion();
	}

	public AesCtrKey getAesCtrKey() {
		return key.getAesCtrKey();
	}

	public HmacKey getHmacKey() {
		return key.getHmacKey();
	}
}
