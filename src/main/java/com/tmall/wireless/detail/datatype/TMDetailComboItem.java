/*
 * Shape of one combo item for fastjson binding: picture paths and named price strings nested under
 * itemInfoModel.
 */
package com.tmall.wireless.detail.datatype;

import java.util.List;

public class TMDetailComboItem {
	public ItemInfoModel itemInfoModel;
	public class ItemInfoModel {
        public List<String> picsPath;
        public List<PriceUnits> priceUnits;

        public class PriceUnits {
			public String name;
			public String price;
		}
	}
}
