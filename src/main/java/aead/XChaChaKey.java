package aead;

import holders.TaggedValue;

import keys.CryptoKey;

/** An XChaCha20-Poly1305 key: its parameters are the variant alone. */
public final class XChaChaKey extends CryptoKey {
	private XChaChaKey(AeadVariant variant, TaggedValue keyBytes, Integer idRequirement) {
		super(variant, keyBytes, idRequirement);
	}

	public static XChaChaKey create(AeadVariant variant, TaggedValue keyBytes, Integer idRequirement) {
		return new XChaChaKey(variant, keyBytes, idRequirement);
	}
}
