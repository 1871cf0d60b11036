/*
 * Base class for a text label drawn centred inside a rectangle on a canvas. The constructor
 * prepares a bold, centred, anti-aliased paint and its font metrics, then calls onInit for
 * subclass setup. setLeft and setTop place the bounds using width and height, and draw centres the
 * text within those bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * 绘制在矩形区域内的文字标签
 */
public abstract class TextBadge<T> {
	/**
	 * 区域
	 * */
	public RectF bounds;

	/**
	 * setLeft and setTop use width and height to derive right and bottom, so both must be set
	 * before positioning.
	 */
	public float height = 0;
	protected float width = 0;
	
	protected int textColor = ColorParser.parseColor("#ffffff");
	protected int backgroundColor = ColorParser.parseColor("#333333");
	protected int textSize = AppContext.textSize;
	protected int paddingH = AppContext.padding;
	protected int paddingV = AppContext.padding;
	
	protected String text;

	protected Paint paint;
	protected Paint.FontMetrics fontMetrics;


	public TextBadge(Context context) {
		bounds = new RectF();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextAlign(Paint.Align.CENTER);
		fontMetrics = paint.getFontMetrics();
		// Runs last, so subclass setup can already use paint and fontMetrics.
		onInit(context);
	}

	protected abstract void onInit(Context context);

	public void draw(Canvas canvas){
		// With Align.CENTER, the x value is the horizontal middle of the bounds once setLeft has
		// run. The baseline centres the font box vertically: top 0, bottom 40, font top -30 and
		// font bottom 10 give 20 - 20 + 30 = 30.
		canvas.drawText(text, 
						bounds.right - width/2, 
						bounds.top + (bounds.bottom-bounds.top)/2 - ((fontMetrics.bottom - fontMetrics.top)/2) - fontMetrics.top, 
						paint);
	}

	public void setLeft(float left){
		bounds.left = left;
		bounds.right = bounds.left + width;
	}

	public void setTop(float top){
		bounds.top = top;
		bounds.bottom = bounds.top + height;
	}

	public void setColors(int textColor, int bgColor){
		this.textColor = textColor;
		this.backgroundColor = bgColor;
		if(paint != null){
			paint.setColor(this.textColor);			
		}
	}
	
	public void setTextSize(int textSize){
		this.textSize = textSize;
		if(paint != null){
			paint.setTextSize(this.textSize);
			// Refreshed because the baseline that draw computes depends on these metrics.
			fontMetrics = paint.getFontMetrics();
		}
	}

	public void setPadding(int hpadding, int vpadding){
		this.paddingH = hpadding;
		this.paddingV = vpadding;
	}
}
