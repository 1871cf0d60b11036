package com.tmall.wireless.detail.foot.diginet;

import android.graphics.Bitmap;

public class TmDetailDgiMeasureDrv {
	static{
		//读取图片处理库
		System.loadLibrary("feet_img");
	}
	/**
	 * 获取脚跟
	 * @param map
	 * @param foot 脚（右脚 RIGHT  左脚LEFT)
	 * @param aarray 大小数组
	 * @param width_hight 计算结果
	 */
	public native static int getFootHeelInfo(Bitmap map,int foot,int[] aarray, float[] width_hight);
	
	/**
	 * 获取脚尖
	 * @param map
	 * @param foot
	 * @param direction
	 */
	public native static int getFootTipTopInfo(Bitmap map,int foot,int direction);
}
