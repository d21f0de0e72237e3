// Stand-in for the maker's base library com.lucanet.base: only what ln.address calls.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable list holding the given elements in order. */
@FunctionalInterface
public interface IList<T> extends RList<T> {

	static <T> IList<T> of(T element) {
		return ofAll(Collections.singletonList(element));
	}

	static <T> IList<T> ofAll(Iterable<? extends T> elements) {
		final List<T> copy = new ArrayList<>();
		elements.forEach(copy::add);
		return Collections.unmodifiableList(copy)::iterator;
	}
}
