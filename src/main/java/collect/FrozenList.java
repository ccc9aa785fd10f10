package collect;

import java.util.AbstractList;
import java.util.Collection;

/** A list that no one can change: it holds its own copy of the items. */
public final class FrozenList<E> extends AbstractList<E> {
	private final Object[] items;

	private FrozenList(Object[] items) {
		this.items = items;
	}

	public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
		return new FrozenList<>(items.toArray());
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	public int size() {
		return items.length;
	}
}
