/*
 * Video container that handles touches only in full screen. Otherwise onTouchEvent returns false,
 * so it does not consume the gesture.
 */
package com.tmall.wireless.detail.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taobao.avplayer.view.DWContainer;

public class DetailDWContainer extends DWContainer {

  public DetailDWContainer(Context context) {
    super(context);
  }

  public DetailDWContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // mIsFullScreen is inherited from DWContainer and decides whether the parent handles the
    // touch.
    if (!mIsFullScreen) {
      return false;
    } else {
      return super.onTouchEvent(ev);
    }
  }
}
