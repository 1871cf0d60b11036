/*
 * The debug layer of the exposure statistics: it takes the page's content views as its children and,
 * once the statistics of the item have arrived, draws them over the page in a box at the top: the
 * report's detail text and, per page module, its exposure and click counts (PV and UV; -1 when the
 * report has no such count).
 */
package com.tmall.wireless.detail.exposure;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ExposureComponentModel;
import unnamed.ExposureModel;

public class ExposureLayer extends FrameLayout {

    private final Paint boxPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private final List<String> lines = new ArrayList<String>();

    public ExposureLayer(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        boxPaint.setColor(0xB0000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    public void setExposureModel(ExposureModel model) {
        lines.clear();
        if (model != null) {
            if (!TextUtils.isEmpty(model.detail)) {
                lines.add(model.detail);
            }
            if (model.datas != null) {
                for (Map.Entry<String, ExposureComponentModel> entry : model.datas.entrySet()) {
                    ExposureComponentModel data = entry.getValue();
                    lines.add(entry.getKey() + "  PV " + data.pv + "  UV " + data.uv
                            + "  click PV " + data.clickPv + "  click UV " + data.clickUv);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lines.isEmpty()) {
            return;
        }
        float lineHeight = textPaint.getFontSpacing();
        canvas.drawRect(0, 0, getWidth(), padding * 2 + lineHeight * lines.size(), boxPaint);
        float y = padding - textPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, padding, y, textPaint);
            y += lineHeight;
        }
    }
}
