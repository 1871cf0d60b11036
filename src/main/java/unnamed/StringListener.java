/*
 * Told by the remote config centre that the configuration of a group changed; the argument is the
 * group's name.
 */
package unnamed;

public interface StringListener {

    void onChanged(String group);
}
