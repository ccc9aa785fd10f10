package keys;

import holders.TaggedValue;

/** A parsed key: its parameters, its key material and the id that its ciphertexts carry, if any. */
public class CryptoKey {
	public final Object parameters;
	public final TaggedValue keyBytes;
	public final Integer idRequirement;

	public CryptoKey(Object parameters, TaggedValue keyBytes, Integer idRequirement) {
		this.parameters = parameters;
		this.keyBytes = keyBytes;
		this.idRequirement = idRequirement;
	}
}
