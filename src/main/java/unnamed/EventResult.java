/*
 * What a subscriber answers to an event: one of the HandleResult values, or a result object that
 * carries data back to the poster of a request.
 */
package unnamed;

public interface EventResult {
}
