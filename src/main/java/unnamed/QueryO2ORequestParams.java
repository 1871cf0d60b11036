/*
 * What mtop.place.wap.poi.get is asked with.
 */
package unnamed;

public class QueryO2ORequestParams {
}
