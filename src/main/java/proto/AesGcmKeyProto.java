/*
 * Parses a stored AES-GCM key with the generated proto class and exposes its version and raw key
 * bytes. Instances come only from parseFrom.
 */
package proto;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Reads a stored AesGcmKey through its generated proto. */
public final class AesGcmKeyProto {
	private final AesGcmKey key;

	private AesGcmKeyProto(AesGcmKey key) {
		this.key = key;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
	 */
	public static AesGcmKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return new AesGcmKeyProto(AesGcmKey.parseFrom(value, registry));
	}

	public int getVersion() {
		return key.getVersion();
	}

	/**
	 * The parsed key size is the length of these bytes; 16 and 24 pass, 20 does not.
	 */
	public ByteString getKeyValue() {
		return key.getKeyValue();
	}
}
