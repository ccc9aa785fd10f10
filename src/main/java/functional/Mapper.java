/*
 * A function that turns one untyped object into another.
 */
package functional;

public interface Mapper {
	Object apply(Object input);
}
