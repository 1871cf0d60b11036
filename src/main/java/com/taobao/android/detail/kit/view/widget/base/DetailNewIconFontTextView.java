/*
 * Icon-font text view whose two glyph typefaces are static and shared by every instance, with each
 * instance picking one by the isTaobao flag set at construction. Attaching loads the chosen font
 * from assets if it is not cached, applies it and increments that font's counter. Detaching
 * decrements it, and a count of zero drops the cached font so the next attach reloads it.
 */
package com.taobao.android.detail.kit.view.widget.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.taobao.android.detail.kit.view.widget.base.uikit.TTextView;

import unnamed.AppConfig;

public class DetailNewIconFontTextView extends TTextView {

    // Shared typefaces are dropped once no attached view references them
    private static int sTmallReference = 0;
    private static Typeface sTmallIconfont;
    private static int sTaoReference = 0;
    private static Typeface sTaoIconfont;

    private boolean isTaobao;

    public DetailNewIconFontTextView(Context context) {
        this(context, null);
    }

    public DetailNewIconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed for the view's lifetime: true when AppConfig.isTaobaoMode() returns false, which
        // selects uik_iconfont.ttf; otherwise tm_detail_iconfont.ttf is used.
        isTaobao = !AppConfig.isTaobaoMode();
    }

    public DetailNewIconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isTaobao = !AppConfig.isTaobaoMode();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTaobao) {
            if (sTaoIconfont == null) {
                // A failed load is swallowed and leaves the field null; the next attach or
                // getTypeface call tries again.
                try {
                    sTaoIconfont = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
                } catch (Exception e) {
                }

            }
            setTypeface(sTaoIconfont);
            // Counted even if loading failed. Example: two views attach, count 2; one detaches,
            // count 1 and the font stays; the other detaches, count 0 and the font is released.
            sTaoReference += 1;
        } else {
            if (sTmallIconfont == null) {
                try {
                    sTmallIconfont = Typeface.createFromAsset(getContext().getAssets(), "tm_detail_iconfont.ttf");
                } catch (Exception e) {
                }

            }
            setTypeface(sTmallIconfont);
            sTmallReference += 1;
        }
        setIncludeFontPadding(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isTaobao) {
            sTaoReference -= 1;
            if (sTaoReference == 0) {
                sTaoIconfont = null;
            }
        } else {
            sTmallReference -= 1;
            if (sTmallReference == 0) {
                sTmallIconfont = null;
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public Typeface getTypeface() {
        Typeface iconFont = null;
        if (isTaobao) {
            if (sTaoIconfont == null) {
                try {
                    sTaoIconfont = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
                } catch (Exception e) {
                }

            }
            iconFont = sTaoIconfont;
        } else {
            if (sTmallIconfont == null) {
                try {
                    sTmallIconfont = Typeface.createFromAsset(getContext().getAssets(), "tm_detail_iconfont.ttf");
                } catch (Exception e) {
                }

            }
            iconFont = sTmallIconfont;
        }
        return iconFont;
    }

    public void setText(String content) {
        super.setText(content);
    }
}
