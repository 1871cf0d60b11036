/*
 * Lets the user drag down on a web view or list view that sits at its top to reveal a header, and,
 * if released far enough, switches the detail activity's pager to its first page.
 * onInterceptTouchEvent takes over downward drags once the content is at its top, and onTouchEvent
 * then passes the start, distance and release of the pull to the listener built in
 * createPullListener. The listener adds the inflated header to the container given by setHeadView,
 * grows it with the drag, and animates it back to zero on release. The flags headerShown and
 * readyToRelease carry state between these steps, and without setHeadView no pull is ever taken.
 */
package com.tmall.wireless.detail.widget;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import unnamed.R;

public class PullDownRelativeLayout extends RelativeLayout{
	
	
	
	public PullDownRelativeLayout(Context context, AttributeSet attrs) {
		super(context,attrs);
		// The context is cast, so this view must be inflated by an Activity; activity is set first
		// because initHeaderView and the listener's actionBarHeight both read it.
		activity = (Activity) context;
		setClickable(true);
		initHeaderView();
		initialize();
	}

	private WebView webView = null;
	private ListView listView;
	private int startY;
	private boolean pulling;
	private PullListener listener;
	private boolean headerShown;
	private int headerHeight = 0;
	private boolean readyToRelease;
	private TextView headerText;
	private View headerView;
	private ViewGroup headerContainer;
	private Activity activity;
	
	/**
	 * Setting one content view clears the other, so isAtTop checks only the one set last.
	 */
	public void setmWebView(WebView webView) {
		this.webView = webView;
		this.listView = null;
	}
	
	public void setmListView(ListView mListView) {
		this.listView = mListView;
		this.webView = null;
	}
	
	private void initialize(){
		createPullListener();
	}
	
	
	private void initHeaderView() {
		// Inflated with no parent; it is attached to headerContainer only while a pull is in
		// progress.
		headerView = activity.getLayoutInflater().inflate(R.layout.tm_detail_graphic_header_view, null);
		headerText = (TextView)headerView.findViewById(R.id.tm_detail_graphic_header_text);
	}

	
	/**
	 * Until this is called, headerContainer is null, so interception returns false and
	 * onTouchEvent never calls onPullStart or onPulling.
	 */
	public void setHeadView(ViewGroup childView) {
		this.headerContainer = childView;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		int action = event.getAction(); 
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if(listener!=null && headerContainer!=null){
				if(!pulling){
					pulling = true;
					listener.onPullStart();
					// The distance is measured from the first move this view receives, not from
					// the down event recorded in onInterceptTouchEvent.
					startY = (int) event.getRawY();
				}
				int dis = (int)event.getRawY() - startY;
				// Moves under 5 px are ignored, the same threshold onInterceptTouchEvent uses to
				// start taking the drag.
				if(dis>=5){
					listener.onPulling(dis);
				}
				
			}
			break;
		// A cancelled pull collapses the header like a release but never switches the page.
		case MotionEvent.ACTION_CANCEL:
			readyToRelease = false;
		case MotionEvent.ACTION_UP:
			startY = 0;
			pulling = false;
			if(listener!=null){
				listener.onPullRelease();
			}
			break;
		default:
			break;
		}
		// The view is clickable, so RelativeLayout's handler consumes the event and the rest of
		// the gesture keeps arriving here.
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (headerContainer == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (isAtTop()) {
				startY = (int) event.getRawY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int dis = (int)event.getRawY() - startY;
			 
			// take over downward drags only while the content is at its top
			if (isAtTop()) {
				// Once the header is shown, every move at the top is taken, so dragging back up
				// still drives the header.
				if (headerShown) {
					return true;
				}else if(dis<5){
					return false;
				}else if(dis>=5){
					return true;
				}
			}else
				return false;
		
			break;
		case MotionEvent.ACTION_UP:
			if (isAtTop()) {
				// Claiming the up event while the header is shown routes it to onTouchEvent, whose
				// release collapses the header.
				return headerShown;
			}
			break;
		default:
			break;
		}
		return false;
	}
	

	
	public void createPullListener(){
		listener = new PullListener() {
			int actionBarHeight = activity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height);
			@Override
			public void onPullStart() {
				if(!headerShown){
					headerShown = true;
					// The header starts at zero height and is resized in onPulling.
					android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
					headerContainer.addView(headerView,layoutParams);
					readyToRelease = false;
				}
			}
			
			
			@Override
			public void onPulling(int distance) {
				if (headerShown) {
					
					// The header follows half the finger distance: with an action bar height of
					// 120 px, a 300 px drag gives 150, which sets a top padding of 30 and arms the
					// page switch.
					int height = Math.abs(distance/2);
					headerHeight = height;
					if (height>=actionBarHeight) {
						headerText.setText("\u91ca\u653e\u6ed1\u52a8\u770b\u5546\u54c1");
						headerContainer.setPadding(0, height-actionBarHeight, 0, 0);
						if (!readyToRelease) {
							readyToRelease = true;
						}
					}else{
						// Below the threshold the header's own height tracks the drag and the page
						// switch is disarmed.
						headerText.setText("\u7ee7\u7eed\u6ed1\u52a8\u770b\u5546\u54c1");
						android.view.ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
						layoutParams.height = height;
						headerView.setLayoutParams(layoutParams);
						if (readyToRelease) {
							readyToRelease = false;
						}
					}
				}
			}
			
			
			@Override
			public void onPullRelease() {
				
				if (headerShown) {
					// Animates from the last height to 0 over 200 ms, applying each frame inside
					// the evaluator: above the action bar height it shrinks the padding, below it
					// shrinks the header, and at 0 it removes the header and clears headerShown so
					// the next pull adds it again.
					ValueAnimator valueAnimator = ValueAnimator.ofObject(new IntEvaluator() {
						
						@Override
						public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
							int height =  super.evaluate(fraction, startValue, endValue);
							int ab = height-actionBarHeight;
							if (ab>=0) {
								headerContainer.setPadding(0, ab, 0, 0);
							}else{
								android.view.ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
								layoutParams.height = height;
								headerView.setLayoutParams(layoutParams);
								if (height==0) {
									headerShown = false;
									headerContainer.setPadding(0, 0, 0, 0);
									headerText.setText("\u7ee7\u7eed\u6ed1\u52a8\u770b\u5546\u54c1");
									headerContainer.removeView(headerView);
								}
							}
							return height;
						}
					},headerHeight,0);
					valueAnimator.setDuration(200);
					valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
					valueAnimator.start();
					
					// The page switch is posted 300 ms later, after the 200 ms collapse, and only
					// when the pull passed the action bar height.
					if (activity instanceof TMItemDetailsActivity) {
						if (readyToRelease) {
							readyToRelease = false;
							((TMItemDetailsActivity)activity).viewPager.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									((TMItemDetailsActivity) activity).viewPager.setCurrentItem(0, true);
								}
							}, 300);
						}
					}
				}
			}

			
		};
	}
	
	/**
	 * 判断是否载入到顶部
	 */
	private boolean isAtTop(){
		// The web view counts as at its top when scrollY is 0 or less; the list counts when it is
		// empty or its first child is item 0 with top at least 0; with neither set the result is
		// false.
		boolean ret = false;
		if (webView!=null) {
			boolean isScrollTop = webView.getScrollY()>0?false:true;
			if (isScrollTop) {
				ret = true;
			}
		}else if(listView!=null){
			if (listView.getChildCount() != 0
					&& (listView.getFirstVisiblePosition() > 0 || listView.getChildAt(0).getTop() < 0)) {
				return false;
			}
			ret = true;
		}
		return ret;
	}
	

	
	public interface PullListener{
		public void onPullStart();
		public void onPulling(int distance);
		public void onPullRelease();
	}
}
