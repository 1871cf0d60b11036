/*
 * The area row's display contract: it shows the area name, delivery info and errors, opens and
 * closes the area list, and follows pause and resume.
 */
package unnamed;

import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.List;

/**
 * 配送区域视图
 *
 */
public interface AreaView extends Hideable {

	void showDeliverInfo(String info);
	
	void showAreaName(String areaName);
	
	void showAreaList(List<AreaNewItemVO> selectableAreaList, int selectLevel, AreaNewItemVO current);
	
	/**
	 * Reports whether a list was actually open and got closed.
	 */
	boolean closeAreaList();

	void showError(String message);
	
	void onPause();
	
	void onResume();
}
