/*
 * A property type that is both an ExtensionProperty and a Property.
 */
package reflection;

public interface DelegatedExtensionProperty extends ExtensionProperty , Property {}
