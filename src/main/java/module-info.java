/**
 * Opens all packages for reflection, exports both address packages and registers the provider that
 * adds the address data types.
 */
open module ln.address {
    requires ln.base_data;
    requires org.jetbrains.annotations;
    requires com.lucanet.base;
    requires jdk.unsupported;

    exports ln.address;
    exports ln.address.ui;
    provides ln.base_data.spi.DataTypesProviderService with ln.address.AddressDataTypesProviderService;
}
