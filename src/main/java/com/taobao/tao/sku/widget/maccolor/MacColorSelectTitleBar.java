/*
 * Custom title bar that inflates its layout into itself and turns clicks on its back control and
 * title area into callbacks on a public listener. Each callback carries a TitleBarIndex value that
 * says which part was tapped. Callers can also set the title text and switch the arrow image
 * between up and down.
 */
package com.taobao.tao.sku.widget.maccolor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.SkuResources;

public class MacColorSelectTitleBar extends RelativeLayout {
 
 private TextView backIcon;
 
 private RelativeLayout rlTitleArea;
 
 private TextView tvTitle;
 
 private ImageView ivSelectArrow;
 
 public MacColorSelectTitleBar(Context context) {
  this(context, null);
 }
 
 public MacColorSelectTitleBar(Context context, AttributeSet attrs) {
  this(context, attrs, 0);
 }
 
 /**
  * Both shorter constructors end here; the views are looked up before the listeners are attached
  * because setViewListener dereferences those fields.
  */
 public MacColorSelectTitleBar(Context context, AttributeSet attrs, int defStyle) {
  super(context, attrs, defStyle);
  
  initView();
  setViewListener();
 }
 
 private void initView() {
  // Passing this as the root attaches the inflated children to this layout, so the lookups below
  // search this view's own tree.
  View view = LayoutInflater.from(getContext()).inflate(SkuResources.LayoutIds.taosku_mac_color_select_title_view, this);
  backIcon = (TextView) view.findViewById(SkuResources.ViewIds.tv_back);
  rlTitleArea = (RelativeLayout) view.findViewById(SkuResources.ViewIds.rl_title_area);
  tvTitle = (TextView) view.findViewById(SkuResources.ViewIds.tv_title);
  ivSelectArrow = (ImageView) view.findViewById(SkuResources.ViewIds.iv_select_arrow);
 }
 
 private void setViewListener() {
  backIcon.setOnClickListener(new OnClickListener() {
   
   @Override
   public void onClick(View v) {
    // The listener is read on every click, so it can be assigned or replaced at any time after
    // construction; clicks while it is null are ignored.
    if( titleBarClickListener != null ) {
     titleBarClickListener.onTitleBarClick(TitleBarIndex.BACKICON);
    }
   }
  });
  rlTitleArea.setOnClickListener(new OnClickListener() {
   
   @Override
   public void onClick(View v) {
    if( titleBarClickListener != null ) {
     titleBarClickListener.onTitleBarClick(TitleBarIndex.TITLEVIEW);
    }
   }
  });
 }
 
 public void setTitle(String title) {
  // A null or empty title leaves the previously shown text in place rather than clearing it.
  if( !TextUtils.isEmpty(title) ) {
   tvTitle.setText(title);
  }
 }
 
 public void titleArrowChanged(boolean isUp) {
  if( isUp ) {
   ivSelectArrow.setImageDrawable(getResources().getDrawable(SkuResources.DrawableIds.taosku_title_up_arrow));
  }
  else {
   ivSelectArrow.setImageDrawable(getResources().getDrawable(SkuResources.DrawableIds.taosku_title_down_arrow));
  }
 }
 
 public enum TitleBarIndex {
  BACKICON,
  TITLEVIEW;
 }
 
 public static interface TitleBarClickListener {
  public void onTitleBarClick(TitleBarIndex titleIndex);
 }
 
 public TitleBarClickListener titleBarClickListener;
}
