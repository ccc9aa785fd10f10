package proto;

/** The output prefix of a stored key. The order of the constants is their wire number. */
public enum PrefixType {
	UNKNOWN_PREFIX,
	TINK,
	LEGACY,
	RAW,
	CRUNCHY;

	public int getNumber() {
		return ordinal();
	}
}
