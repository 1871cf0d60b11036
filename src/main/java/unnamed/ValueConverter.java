/*
 * Turns a JSON value into text: a string as it is, any other value by its string form, null as
 * null.
 */
package unnamed;

public class ValueConverter {

    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
