package aead;

import holders.TaggedValue;

import keys.CryptoKey;

/** A ChaCha20-Poly1305 key: its parameters are the variant alone. */
public final class ChaChaKey extends CryptoKey {
	private ChaChaKey(AeadVariant variant, TaggedValue keyBytes, Integer idRequirement) {
		super(variant, keyBytes, idRequirement);
	}

	public static ChaChaKey create(AeadVariant variant, TaggedValue keyBytes, Integer idRequirement) {
		return new ChaChaKey(variant, keyBytes, idRequirement);
	}
}
