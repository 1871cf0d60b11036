/*
 * Shows a single-column picker with a title, cancel and confirm buttons as a view added straight
 * to the WindowManager, not as an Android fragment. create() builds the views and sets the title
 * and listener. setData() only stores values and the selection; they reach the NumberPicker when
 * show() binds them. Each scroll is written into selectedIndex, and confirm dismisses and then
 * reports that index; cancel and background taps just dismiss.
 */
package com.tmall.wireless.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import unnamed.R;

public class TMPickerFragment {

	private TextView titleView;
	private NumberPicker picker;
	private Button leftButton;
	private Button rightButton;
	private View background;

	private WindowManager windowManager;
	private View view;

	private String[] values;
	private String title;
	private int selectedIndex;
	
	/**
	 * Guards show() against adding the same view to the window twice.
	 */
	private boolean showing;
	private Context context;
	
	public interface OnPickerSelectListener {
		void onSelected(int index);
	}
	
	private OnPickerSelectListener listener;
	
	/**
	 * Private; instances come from create().
	 */
	private TMPickerFragment(Context context){
		this.context = context;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		initViews();
	}

	public static TMPickerFragment create(Context context, String title, OnPickerSelectListener listener){
		TMPickerFragment f = new TMPickerFragment(context);
		f.setListener(listener);
		f.setTitle(title);
		return f;
	}
	
	private void initViews(){
		view = View.inflate(context, R.layout.tm_detail_picker, null);
		titleView = (TextView) view.findViewById(R.id.picker_title);
		picker = (NumberPicker) view.findViewById(R.id.picker_picker);
		leftButton = (Button) view.findViewById(R.id.picker_left_btn);
		rightButton = (Button) view.findViewById(R.id.picker_right_btn);
		background = view.findViewById(R.id.background);
		
		background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		rightButton.setText(R.string.tm_detail_confirm);
		rightButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The listener gets the index last set by scrolling, or by
				// setData/setSelectedIndex if the user never scrolled.
				dismiss();
				if(listener != null){
					listener.onSelected(selectedIndex);
				}
			}});
		
		leftButton.setText(R.string.tm_detail_cancel);
		leftButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dismiss();
			}});
	}
	
	public void setData(String[] values, int selectedIndex){
		this.values = values;
		this.selectedIndex = selectedIndex;
	}
	
	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex = selectedIndex;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public void show(){
		if(!showing){
			try{
				bindPicker();
				showing = true;
				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
				params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
				// Activity contexts use an application window; any other context falls back to the
				// toast window type.
				params.type = context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
						: WindowManager.LayoutParams.TYPE_TOAST;
				params.format = PixelFormat.TRANSLUCENT;
				windowManager.addView(view, params);
			}catch(Exception e){
				showing = false;
			}
		}
	}
	
	private void dismiss(){
		try{
			showing = false;
			windowManager.removeView(view);
		}catch(Exception e){			
		}
	}
	
	private void bindPicker(){
		// An empty title leaves whatever text the title view already has.
		if(!TextUtils.isEmpty(title)){
			titleView.setText(this.title);
		}
		if(values != null){
			// The range is 0..length-1, e.g. three values give 0..2, matching the displayed value
			// indices; selectedIndex must fall inside it.
			picker.setMaxValue(values.length - 1);
			picker.setMinValue(0);
			picker.setDisplayedValues(values);
			picker.setValue(this.selectedIndex);
			// Blocking descendant focus keeps the picker's inner text field from taking focus and
			// opening the keyboard.
			picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				
				@Override
				public void onValueChange(NumberPicker picker, int oldVal,
						int newVal) {
					selectedIndex = newVal;
				}
			});
		}
	}
	
	public void setListener(OnPickerSelectListener listener) {
		this.listener = listener;
	}
	
	
}
