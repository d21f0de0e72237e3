// Stand-in for the maker's base library com.lucanet.base: only what ln.address calls.
module com.lucanet.base {
	exports com.lucanet.base.collection.iterate;
	exports com.lucanet.base.collection.list;
}
