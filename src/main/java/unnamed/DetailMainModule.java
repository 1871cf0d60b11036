/*
 * The main part of the "Detail" component, which TMDetailInitial registers with ComponentRegistry
 * next to DetailEventModule and DetailExtModule; it is named there by its class only.
 */
package unnamed;

public class DetailMainModule {
}
