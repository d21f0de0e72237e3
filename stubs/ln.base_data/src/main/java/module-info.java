// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
module ln.base_data {
	exports ln.base_data;
	exports ln.base_data.i18n;
	exports ln.base_data.locale;
	exports ln.base_data.spi;
	exports ln.base_data.text;
	exports ln.base_data.uri;
	exports ln.base_encode;

	uses ln.base_data.spi.DataTypesProviderService;
	provides ln.base_data.spi.DataTypesProviderService with ln.base_data.text.TextDataTypesProviderService;
}
