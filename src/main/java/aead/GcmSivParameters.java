/*
 * Holds the settings parsed from an AES-GCM-SIV key: its key size in bytes and its output variant.
 */
package aead;

public final class GcmSivParameters {
	public final int keySize;
	public final AeadVariant variant;

	public GcmSivParameters(int keySize, AeadVariant variant) {
		this.keySize = keySize;
		this.variant = variant;
	}
}
