// Stand-in for the maker's base library com.lucanet.base: only what ln.address calls.
package com.lucanet.base.collection.list;

import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.lucanet.base.collection.iterate.ObjectIterable;

/**
 * Read-only list. Its views are lazy: {@link #map} applies the function only as an element is read.
 */
@FunctionalInterface
public interface RList<T> extends Iterable<T> {

	default <R> RList<R> map(Function<? super T, ? extends R> mapper) {
		return () -> stream(this).<R>map(mapper).iterator();
	}

	default RList<T> followedBy(ObjectIterable<T> elements) {
		return () -> Stream.concat(stream(this), stream(elements)).iterator();
	}

	/** The first element that is not null, or null. */
	default T firstOrNull() {
		for (T element : this) {
			if (element != null) {
				return element;
			}
		}
		return null;
	}

	private static <T> Stream<T> stream(Iterable<T> elements) {
		return StreamSupport.stream(elements.spliterator(), false);
	}
}
