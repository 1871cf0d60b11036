/*
 * A server request that a description template asks the page to send besides itself.
 */
package unnamed;

import java.io.Serializable;

public class RequestApi implements Serializable {
}
