/*
 * A single method through which implementers report an int item type.
 */
package unnamed;

public interface ItemTypeProvider {

  int getItemType();
}
