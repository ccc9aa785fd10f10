/*
 * Parses a stored AES-GCM-SIV key with the generated proto class and exposes its version and raw
 * key bytes. Instances come only from parseFrom.
 */
package proto;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Reads a stored AesGcmSivKey through its generated proto. */
public final class AesGcmSivKeyProto {
	private final AesGcmSivKey key;

	private AesGcmSivKeyProto(AesGcmSivKey key) {
		this.key = key;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
	 */
	public static AesGcmSivKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return new AesGcmSivKeyProto(AesGcmSivKey.parseFrom(value, registry));
	}

	public int getVersion() {
		return key.getVersion();
	}

	/**
	 * The parsed key size is the length of these bytes; 16 and 32 pass, 24 does not.
	 */
	public ByteString getKeyValue() {
		return key.getKeyValue();
	}
}
