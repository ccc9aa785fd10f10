/*
 * Collects the parameters, key material and id of a key that has one piece of key material, then
 * puts them into a plain CryptoKey. The three build methods do the same thing and differ only by
 * name.
 */
package engine;

import holders.TaggedValue;

import keys.CryptoKey;

/** Builds a key with one piece of key material. */
public final class SingleKeyBuilder {
	public final int kind;
	public TaggedValue keyBytes;
	public Integer idRequirement;
	public Object parameters;

	public SingleKeyBuilder(int kind) {
		this.kind = kind;
	}

	public CryptoKey buildEaxKey() {
		return new CryptoKey(parameters, keyBytes, idRequirement);
	}

	public CryptoKey buildGcmKey() {
		return new CryptoKey(parameters, keyBytes, idRequirement);
	}

	public CryptoKey buildGcmSivKey() {
		return new CryptoKey(parameters, keyBytes, idRequirement);
	}
}
