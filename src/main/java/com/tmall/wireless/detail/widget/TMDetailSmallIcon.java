/*
 * A TextView whose background is a rounded shape built by RoundedBackgrounds.create from a stored
 * color and radius; changing either one rebuilds the drawable while keeping the other.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.R;
import unnamed.RoundedBackgrounds;

public class TMDetailSmallIcon extends TextView {
	public TMDetailSmallIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyDefaultBackground(context);
	}
	
	public TMDetailSmallIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyDefaultBackground(context);
	}
	
	final int defaultRadius = 16;
	protected int roundRadius;
	protected int backgroundColor;
	private void applyDefaultBackground(Context context){
		// The default radius of 2 and the color resource give the initial background before any
		// setter runs.
		roundRadius = 2;
		backgroundColor = context.getResources().getColor(R.color.detail_small_icon_default);
		setCustomBackground(RoundedBackgrounds.create(context, backgroundColor, roundRadius));
	}
	
	public void setRoundRadius(int radius){
		roundRadius = radius;
		this.setCustomBackground(RoundedBackgrounds.create(getContext(), backgroundColor, radius));
	}
	
	@Override
	public void setBackgroundColor(int color){
		backgroundColor = color;
		this.setCustomBackground(RoundedBackgrounds.create(getContext(), color, roundRadius));
	}
	
	public void setCustomBackground(Drawable drawable) {
	    // setBackground exists only from API 16, so older devices fall back to
	    // setBackgroundDrawable.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
	        setBackground(drawable);
	    } else {
	        setBackgroundDrawable(drawable);
	    }
	}
}
