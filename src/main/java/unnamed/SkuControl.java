/*
 * Operations of a SKU selection control: refresh, bind or clear a selection, update the tip text
 * and handle closing.
 */
package unnamed;

public interface SkuControl extends Hideable {
	
	void updateSkuText(String text);
	
	void refresh();
	
	void bindSelection(BottomBarStyleVO model);
	
	void clearSelection();

	void onClosed();

}
