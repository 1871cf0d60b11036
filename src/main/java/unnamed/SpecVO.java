/*
 * One property of the item as shown in its specification list: its name and value.
 */
package unnamed;

public class SpecVO {
    public String name;
    public String value;

    public SpecVO(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
