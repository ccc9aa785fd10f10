package aead;

import holders.TaggedValue;

import keys.CryptoKey;

/** An AES-CTR-HMAC key: keyBytes is the AES part, hmacKeyBytes the HMAC part. */
public final class CtrHmacKey extends CryptoKey {
	public final TaggedValue hmacKeyBytes;

	public CtrHmacKey(CtrHmacParameters parameters, TaggedValue aesKeyBytes, TaggedValue hmacKeyBytes, Integer idRequirement) {
		super(parameters, aesKeyBytes, idRequirement);
		this.hmacKeyBytes = hmacKeyBytes;
	}
}
