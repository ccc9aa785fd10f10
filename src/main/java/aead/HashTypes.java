package aead;

import com.google.crypto.tink.proto.HashType;

import java.security.GeneralSecurityException;

/** The hash functions an HMAC key may use. */
public enum HashTypes {
	SHA1,
	SHA224,
	SHA256,
	SHA384,
	SHA512;

	public static HashTypes fromProto(HashType hash) throws GeneralSecurityException {
		// The constants carry the proto's names; UNKNOWN_HASH and UNRECOGNIZED have no match.
		for (HashTypes type : values()) {
			if (type.name().equals(hash.name())) {
				return type;
			}
		}
		throw new GeneralSecurityException("Unable to parse HashType: " + hash);
	}
}
