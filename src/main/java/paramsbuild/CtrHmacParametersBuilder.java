/*
 * Gathers AES-CTR-HMAC settings one field at a time and passes them to CtrHmacParameters as they
 * stand, nulls included, without checking them.
 */
package paramsbuild;

import aead.AeadVariant;
import aead.CtrHmacParameters;
import aead.HashTypes;

public final class CtrHmacParametersBuilder {
	public Integer aesKeySize;
	public Integer hmacKeySize;
	public Integer tagSize;
	public HashTypes hashType;
	public AeadVariant variant;

	public CtrHmacParameters build() {
		return new CtrHmacParameters(aesKeySize, hmacKeySize, tagSize, hashType, variant);
	}
}
