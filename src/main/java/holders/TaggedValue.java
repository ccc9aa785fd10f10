/*
 * Pairs a value of any type with an int kind tag.
 */
package holders;

public final class TaggedValue {
	public final int kind;
	public final Object value;

	public TaggedValue(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
}
