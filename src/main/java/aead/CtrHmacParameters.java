/*
 * Holds the settings parsed from an AES-CTR-HMAC key: both key sizes in bytes, the tag size, the
 * HMAC hash and the output variant.
 */
package aead;

public final class CtrHmacParameters {
	public final Integer aesKeySize;
	public final Integer hmacKeySize;
	public final Integer tagSize;
	public final HashTypes hashType;
	public final AeadVariant variant;

	public CtrHmacParameters(Integer aesKeySize, Integer hmacKeySize, Integer tagSize, HashTypes hashType, AeadVariant variant) {
		this.aesKeySize = aesKeySize;
		this.hmacKeySize = hmacKeySize;
		this.tagSize = tagSize;
		this.hashType = hashType;
		this.variant = variant;
	}
}
