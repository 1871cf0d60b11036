/*
 * Lets a UI part be shown or hidden.
 */
package unnamed;

/**
 * Description: 显示隐藏的接口
 */
public interface Hideable {
	
	void setHidden(boolean hidden);
}
