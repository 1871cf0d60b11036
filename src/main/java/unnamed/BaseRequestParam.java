/*
 * Base of the store module's request parameters: subclasses put the values to send into params;
 * toParams gives them to the gateway client as the request data, and getString gives a subclass's
 * own text form of them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequestParam {

    protected HashMap<String, Object> params = new HashMap<String, Object>();

    public Map<String, Object> toParams() {
        return params;
    }

    public abstract String getString();
}
