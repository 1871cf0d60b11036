/*
 * Common value mappers. TO_STRING gives the text of any value (numbers and booleans included),
 * null for null.
 */
package unnamed;

public class ValueMappers {

    public static final ValueMapper<String> TO_STRING = new ValueMapper<String>() {
        @Override
        public String convert(Object value) {
            return value == null ? null : String.valueOf(value);
        }
    };
}
