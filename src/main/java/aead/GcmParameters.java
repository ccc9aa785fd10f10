/*
 * Holds the settings parsed from an AES-GCM key: key, IV and tag sizes in bytes, and the output
 * variant.
 */
package aead;

public final class GcmParameters {
	public final int keySize;
	public final int ivSize;
	public final int tagSize;
	public final AeadVariant variant;

	public GcmParameters(int keySize, int ivSize, int tagSize, AeadVariant variant) {
		this.keySize = keySize;
		this.ivSize = ivSize;
		this.tagSize = tagSize;
		this.variant = variant;
	}
}
