/*
 * Parses a stored XChaCha20-Poly1305 key with the generated proto class and exposes its version
 * and raw key bytes. Instances come only from parseFrom.
 */
package proto;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Reads a stored XChaCha20Poly1305Key through its generated proto. */
public final class XChaCha20Poly1305KeyProto {
	private final XChaCha20Poly1305Key key;

	private XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key key) {
		this.key = key;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
	 */
	public static XChaCha20Poly1305KeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return new XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key.parseFrom(value, registry));
	}

	/**
	 * The key parser accepts only version 0.
	 */
	public int getVersion() {
		return key.getVersion();
	}

	/**
	 * The raw key bytes; a 32-byte key parses.
	 */
	public ByteString getKeyValue() {
		return key.getKeyValue();
	}
}
