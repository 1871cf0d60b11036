/*
 * The extension part of the "Detail" component, which TMDetailInitial registers with
 * ComponentRegistry next to DetailMainModule and DetailEventModule; it is named there by its class
 * only.
 */
package unnamed;

public class DetailExtModule {
}
