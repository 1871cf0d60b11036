/*
 * What the SKU panel tells the screen that hosts it. Event codes: 1 buy, 2 add to cart, 3 close,
 * 4 finish, 5 refresh, 6 area chosen (a Bundle with "areaId"), 7 recommendations, 8 an action of
 * an extra component (a NotifyActionModel). extraValue carries the event's data or null.
 */
package unnamed;

public interface SkuNotifyListener {
    void notify(int eventType, Object extraValue);
}
