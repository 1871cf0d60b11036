/*
 * Holds toggle state; code and enabled are boxed and start null.
 */
package unnamed;

public class ToggleParams {

    public boolean checked = false;
    public Short code;
    public Boolean enabled;

}
