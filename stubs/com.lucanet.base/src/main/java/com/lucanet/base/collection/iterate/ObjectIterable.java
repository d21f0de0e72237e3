// Stand-in for the maker's base library com.lucanet.base: only what ln.address calls.
package com.lucanet.base.collection.iterate;

import java.util.Collections;

@FunctionalInterface
public interface ObjectIterable<T> extends Iterable<T> {

	static <T> ObjectIterable<T> of(T element) {
		return () -> Collections.singletonList(element).iterator();
	}
}
