/*
 * What a page model answers to a UI trigger (onTrigger). The models of this module handle their
 * triggers themselves and answer null.
 */
package unnamed;

public class TriggerResult {
}
