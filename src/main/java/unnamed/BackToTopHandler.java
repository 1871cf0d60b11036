/*
 * One-method callback contract; implementers act when backToTop() is called.
 */
package unnamed;

public interface BackToTopHandler {
    void backToTop();
}
