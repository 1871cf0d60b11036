/*
 * The event part of the "Detail" component, which TMDetailInitial registers with ComponentRegistry
 * next to DetailMainModule and DetailExtModule; it is named there by its class only.
 */
package unnamed;

public class DetailEventModule {
}
