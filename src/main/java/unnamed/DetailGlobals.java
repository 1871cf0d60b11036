/*
 * Values the detail module shares process-wide: the ttid the main detail request was last sent
 * with.
 */
package unnamed;

public class DetailGlobals {
    public static String ttid;
}
