/*
 * Parses a stored AES-EAX key with the generated proto class and exposes its version, its raw key
 * bytes and its EAX params, which carry the IV size. Instances come only from parseFrom.
 */
package proto;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Reads a stored AesEaxKey through its generated proto. */
public final class AesEaxKeyProto {
	private final AesEaxKey key;

	private AesEaxKeyProto(AesEaxKey key) {
		this.key = key;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
	 */
	public static AesEaxKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return new AesEaxKeyProto(AesEaxKey.parseFrom(value, registry));
	}

	public int getVersion() {
		return key.getVersion();
	}

	/**
	 * The key size the parser checks is the length of these bytes.
	 */
	public ByteString getKeyValue() {
		return key.getKeyValue();
	}

	public AesEaxParams getParams() {
		return key.getParams();
	}
}
