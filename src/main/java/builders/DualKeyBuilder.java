package builders;

import aead.CtrHmacKey;
import aead.CtrHmacParameters;

import holders.TaggedValue;

/** Builds an AES-CTR-HMAC key from its two pieces of key material. */
public final class DualKeyBuilder {
	public final int kind;
	public TaggedValue aesKey;
	public TaggedValue hmacKey;
	public Integer idRequirement;
	public CtrHmacParameters parameters;

	public DualKeyBuilder(int kind, boolean unused) {
		this.kind = kind;
	}

	public CtrHmacKey build() {
		return new CtrHmacKey(parameters, aesKey, hmacKey, idRequirement);
	}
}
