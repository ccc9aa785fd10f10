/*
 * Holds a list of items whose element type is left open.
 */
package formats;

import java.util.List;

public final class ListSource {
	public List<?> items;
}
