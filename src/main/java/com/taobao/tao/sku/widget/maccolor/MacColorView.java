/*
 * Draws a rounded shape with a raised tab along its top-left and an outline stroke. In small mode
 * the shape is filled with a solid color; in large mode it is filled with the bitmap from the
 * current image drawable. onMeasure derives the inner size (viewWidth, viewHeight), which
 * refreshBitmap uses to scale the bitmap and createViewPath uses to build the outline. The fill
 * and border paths are built once per mode, on the first draw in that mode, and reused afterwards.
 */
package com.taobao.tao.sku.widget.maccolor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alibaba.android.imagecompat.AliImageView;

import android.util.Pair;
import unnamed.SkuResources;

public class MacColorView extends AliImageView {
 
 /**
  * Pixel width of the outline stroke, also used as the left and top inset of the shape and
  * subtracted twice from each measured dimension.
  */
 private int borderWidth;
 
 private int embossRectangleLength;
 
 /**
  * Vertical drop from the top edge of the tab to the top edge of the main body.
  */
 private int embossRectangleHeight;
 
 private int cornerDiameter;
 
 private int embossCornerRadius;
 
 /**
  * Inner size, equal to the measured size minus borderWidth on each side; written in onMeasure.
  */
 private int viewWidth;
 private int viewHeight;
 
 /**
  * Layout heights that setCurViewMode applies for small and large mode respectively.
  */
 private int colorViewHeight;
 private int imageViewHeight;
 
 private Paint viewPaint;
 
 private Paint borderPaint;
 
 private Context context;
 
 /**
  * Cached outlines for each mode; they stay null until the first draw in that mode.
  */
 private Path colorViewPath;
 private Path colorBorderPath;
 
 private Path imageViewPath;
 private Path imageBorderPath;
 
 public ColorViewMode curViewMode = ColorViewMode.SMALL_VIEW_MODE;
 
 /**
  * Remembers the last drawable processed, so the bitmap is fetched and scaled only when the
  * drawable instance changes.
  */
 private BitmapDrawable lastBitmapDrawable;
 private Bitmap image;

 public MacColorView(Context context) {
  super(context);
  setUp();
 }
 
 public MacColorView(Context context, AttributeSet attrs) {
  super(context, attrs);
  setUp();
 }
 
 public MacColorView(Context context, AttributeSet attrs, int defStyle) {
  super(context, attrs, defStyle);
  setUp();
 }
 
 private void setUp() {
  context = getContext();
  // Ensures onDraw runs for this view, since all visible content is painted there.
  setWillNotDraw(false);
  initParams();
  initPaint();
 }
 
 private void initParams() {
  Resources resource = getContext().getResources();
  borderWidth = resource.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_border_width);
  embossRectangleLength = resource.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_emboss_rectangle_length);
  embossRectangleHeight = resource.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_emboss_rectangle_height);
  cornerDiameter = resource.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_cornor_diameter_length);
  embossCornerRadius = resource.getDimensionPixelOffset(SkuResources.DimenIds.taosku_mac_color_emboss_radius_length);
  colorViewHeight = resource.getDimensionPixelSize(SkuResources.DimenIds.taosku_mac_color_item_view_height);
  imageViewHeight = resource.getDimensionPixelSize(SkuResources.DimenIds.taosku_mac_color_item_image_view_height);
 }
 
 private void initPaint() {
  viewPaint = new Paint();
  viewPaint.setAntiAlias(true);
  
  borderPaint = new Paint();
  borderPaint.setColor(context.getResources().getColor(SkuResources.ColorIds.taosku_mac_color_border_color));
  borderPaint.setAntiAlias(true);
  borderPaint.setStyle(Paint.Style.STROKE);
  borderPaint.setStrokeWidth(borderWidth);
 }
 
 public void setPaintColor(String hexColor) {
  if( viewPaint != null ) {
   // Color.parseColor throws on null or malformed input; the catch leaves color at 0, which is
   // fully transparent.
   int color = 0;
   try {
    color = Color.parseColor(hexColor);
   } catch (Throwable t) {
   }
   viewPaint.setColor(color);
  }
  invalidate();
 }
 
 @Override
 public void onDraw(Canvas canvas) {
  // Runs before the shader is chosen so that a newly set drawable's bitmap is used on this same
  // draw.
  refreshBitmap();
  if( curViewMode == ColorViewMode.LARGE_VIEW_MODE && image != null ) {
   // CLAMP repeats the edge pixels if the bitmap is smaller than the path; a new shader is made on
   // every draw.
   BitmapShader bitmapShader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
   viewPaint.setShader(bitmapShader);
  }
  else {
   // Clearing the shader makes the fill use the color from setPaintColor.
   viewPaint.setShader(null);
  }
  drawRectangle(canvas, viewPaint);
 }
 
 private void refreshBitmap() {
  Drawable imageDrawable = getDrawable();
  if( imageDrawable instanceof BitmapDrawable ) {
   BitmapDrawable newBitmapDrawable = (BitmapDrawable) imageDrawable;
   if( newBitmapDrawable != null && newBitmapDrawable != lastBitmapDrawable ) {
    try {
     // lastBitmapDrawable is updated before scaling, so if scaling throws an Error it is not
     // retried for the same drawable and the unscaled bitmap stays in use.
     lastBitmapDrawable = newBitmapDrawable;
     image = newBitmapDrawable.getBitmap();
     // Scale the bitmap to the view size plus border when its width differs
     if( viewWidth + 2 * borderWidth < image.getWidth() || viewWidth + 2 * borderWidth > image.getWidth() ) {
      // The target equals the measured size: for example, measured 120x80 with border 2 gives
      // viewWidth 116, so the bitmap becomes 120x80.
      image = Bitmap.createScaledBitmap(image, viewWidth + 2 * borderWidth, viewHeight + 2 * borderWidth, false);
     }
    } catch (java.lang.Error error) {
     
    }
   }
  }
 }
 
 private void drawRectangle( Canvas canvas, Paint paint) {
  
  Path dataPath = null;
  Path borderPath = null;
  if( curViewMode == ColorViewMode.SMALL_VIEW_MODE ) {
	  // The pair is stored back into the fields so later draws in this mode skip rebuilding the
	  // paths.
	  Pair<Path, Path> pair = createViewPath(colorViewPath, colorViewHeight, colorBorderPath);
	  dataPath = pair.first;
	  colorViewPath = dataPath;
	 
	  borderPath = pair.second;
	  colorBorderPath = borderPath;
  }
  else {
	  Pair<Path, Path> pair = createViewPath(imageViewPath, imageViewHeight, imageBorderPath);
	  dataPath = pair.first;
	  imageViewPath = dataPath;
	  
	  borderPath = pair.second;
	  imageBorderPath = borderPath;
  }
  
  // The border is stroked first and the fill drawn over it, so the fill covers the inner half of
  // the stroke, which is centered on the same outline.
  canvas.drawPath(borderPath, borderPaint);
  canvas.drawPath(dataPath, paint);
 }
 
 /**
  * Builds two identical clockwise outlines only when viewPath is null; otherwise it returns the
  * inputs unchanged. The outline runs: top-left corner, tab top, a 45 degree curve and diagonal
  * down to the body, body top, right corners and edge, bottom edge, bottom-left corner, left edge.
  */
 private Pair<Path, Path> createViewPath(Path viewPath, int viewHeight, Path borderPath) {
	 if( viewPath == null ) {
	  	  viewPath = new Path();
		  if( borderPath == null ) {
			  borderPath = new Path();
		  }
		  
		  
		  // Sweeps 90 degrees from the left point (180) to the top point (270); on an empty path
		  // arcTo starts the contour at the arc's first point.
		  borderPath.arcTo(
		    		new RectF(borderWidth, 
		    				borderWidth, 
		    				borderWidth + cornerDiameter, 
		    				borderWidth + cornerDiameter),
		    		180,
		    		90);
		   viewPath.arcTo(new RectF(borderWidth, 
		    				borderWidth, 
		    				borderWidth + cornerDiameter, 
		    				borderWidth + cornerDiameter),
		    				180,
		    				90);
		  
		   borderPath.lineTo(borderWidth + embossRectangleLength, 
		    				borderWidth);
		   viewPath.lineTo(borderWidth + embossRectangleLength, 
				   borderWidth);
		  
		  // Starts at the top of a circle centered on the tab's right end and bends 45 degrees
		  // clockwise, rounding the tab's corner downward.
		  borderPath.arcTo(
		    		new RectF(borderWidth + embossRectangleLength - embossCornerRadius , 
		    				borderWidth, 
		    				borderWidth + embossRectangleLength + embossCornerRadius,
		    				borderWidth + embossCornerRadius * 2),
		    		270,
		    		45);
		 viewPath.arcTo(
		    		new RectF(borderWidth + embossRectangleLength - embossCornerRadius , 
		    				borderWidth, 
		    				borderWidth + embossRectangleLength + embossCornerRadius,
		    				borderWidth + embossCornerRadius * 2),
		    		270,
		    		45);
		  
		  // Diagonal descent to the body's top edge, ending 2 * embossCornerRadius right of the
		  // tab's length.
		  borderPath.lineTo(borderWidth + embossRectangleLength + embossCornerRadius * 2,
		    				borderWidth + embossRectangleHeight);
		  viewPath.lineTo(borderWidth + embossRectangleLength + embossCornerRadius * 2,
				  borderWidth + embossRectangleHeight);
		  
		  borderPath.lineTo(viewWidth - cornerDiameter / 2,
		    				borderWidth + embossRectangleHeight);
		  viewPath.lineTo(viewWidth - cornerDiameter / 2,
				  borderWidth + embossRectangleHeight);
		  
		  // The top-right corner's box starts at the body's top edge, below the tab.
		  borderPath.arcTo(
		    		new RectF(viewWidth - cornerDiameter,  
		    				borderWidth + embossRectangleHeight, 
		    				viewWidth,
		    				borderWidth + embossRectangleHeight + cornerDiameter),
		    		270,
		    		90);
		  viewPath.arcTo(
		    		new RectF(viewWidth - cornerDiameter,  
		    				borderWidth + embossRectangleHeight, 
		    				viewWidth,
		    				borderWidth + embossRectangleHeight + cornerDiameter),
		    		270,
		    		90);
		  
		  borderPath.lineTo(viewWidth,
		    				viewHeight - cornerDiameter / 2);
		  viewPath.lineTo(viewWidth,
				  viewHeight - cornerDiameter / 2);
		  
		  // Sweeps from 0 to 90 degrees, forming the bottom-right corner.
		  borderPath.arcTo(new RectF(viewWidth - cornerDiameter,  
		    				viewHeight - cornerDiameter, 
		    				viewWidth, 
		    				viewHeight),
		    				0,
		    				90);
		  viewPath.arcTo(new RectF(viewWidth - cornerDiameter,  
		    				viewHeight - cornerDiameter, 
		    				viewWidth, 
		    				viewHeight),
		    				0,
		    				90);
		  
		  borderPath.lineTo(borderWidth + cornerDiameter / 2,
		    				viewHeight);
		  viewPath.lineTo(borderWidth + cornerDiameter / 2,
				  viewHeight);
		  
		  // Sweeps from 90 to 180 degrees, forming the bottom-left corner.
		  borderPath.arcTo(new RectF(borderWidth, 
		    				viewHeight - cornerDiameter, 
		    				borderWidth + cornerDiameter, 
		    				viewHeight),
		    		90,
		    		90);
		  viewPath.arcTo(new RectF(borderWidth, 
		    				viewHeight - cornerDiameter, 
		    				borderWidth + cornerDiameter, 
		    				viewHeight),
		    		90,
		    		90);
		  
		  borderPath.lineTo(borderWidth, 
		    				borderWidth + cornerDiameter / 2);
		  viewPath.lineTo(borderWidth, 
				  borderWidth + cornerDiameter / 2);
		  
		  // Closing joins the left edge back to the start of the first corner arc.
		  borderPath.close();
		  viewPath.close();
	 }
	 // The first element is the fill path and the second is the border path.
	 return new Pair<Path, Path>(viewPath, borderPath);
 }
 
 @Override
 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
  // The superclass measurement is replaced by setMeasuredDimension below.
  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  
  int width = measureWidth(widthMeasureSpec);
  int height = measureHeight(heightMeasureSpec);
  
  // For example, an exact width of 120 with borderWidth 2 gives viewWidth 116.
  viewWidth = width - borderWidth * 2;
  viewHeight = height - borderWidth * 2;
  
  setMeasuredDimension(width, height);
 }
 
 private int measureWidth(int measureSpec) {
  int result = 0;
  int specMode = MeasureSpec.getMode(measureSpec);
  int specSize = MeasureSpec.getSize(measureSpec);
  if( specMode == MeasureSpec.EXACTLY ) {
   result = specSize;
  }
  else {
   // Without an exact spec, the previous inner width is returned, which is 0 before any exact
   // measurement.
   result = viewWidth;
  }
  return result;
 }
 
 private int measureHeight(int measureSpecHeight) {
  int result = 0;
  int specMode = MeasureSpec.getMode(measureSpecHeight);
  int specSize = MeasureSpec.getSize(measureSpecHeight);
  if( specMode == MeasureSpec.EXACTLY ) {
   result = specSize;
  }
  else {
   // Same fallback as for the width: the previous inner height, 0 before any exact measurement.
   result = viewHeight;
  }
        
  return result;
 }
 
 @Override
 public void setImageDrawable(Drawable drawable) {
  super.setImageDrawable(drawable);
 }
 
 /**
  * lastBitmapDrawable is not cleared, so image stays null until a different drawable is set; large
  * mode then fills with the paint color.
  */
 public void recycleBitmap() {
  if( image != null && !image.isRecycled()) {
   image.recycle();
   image = null;
  }
 }
 
 public void setCurViewMode(ColorViewMode curViewMode) {
  // Nothing changes, including the mode itself, when the mode is unchanged or the view has no
  // layout params yet.
  if( this.curViewMode != curViewMode && getLayoutParams() != null ) {
   this.curViewMode = curViewMode;
   // requestLayout triggers a new measure with the other mode's height; that mode's cached path is
   // built on its first draw.
   getLayoutParams().height = (this.curViewMode == ColorViewMode.SMALL_VIEW_MODE ? colorViewHeight : imageViewHeight);
   requestLayout();
  }
 }
 
 public enum ColorViewMode {
  SMALL_VIEW_MODE,
  LARGE_VIEW_MODE;
 }
}
