/*
 * Describes a rectangle over a component, with corners given as fractions and a style type.
 * parseModel parses the "position" JSON string, reads each corner and clamps it into 0..1. isValid
 * accepts only a type in validTypes and a rectangle with positive width and height. The component
 * must also have a non-null actionModelList before the superclass check runs.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.HashSet;

public class HotAreaViewModel extends DescViewModel {

    public int type;  // 热区样式

    public double startX;  // 热区坐标

    public double startY;

    public double endX;

    public double endY;

    /**
     * Accepted type values, shared by all instances; every constructor call replaces the set with
     * one holding only 1.
     */
    public static HashSet<Integer> validTypes;

    public HotAreaViewModel(ComponentModel componentModel) {
        super(componentModel);

        validTypes = new HashSet<Integer>();
        validTypes.add(1);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        String position = data.getString("position");
        String ntype = data.getString("type");
        // "position" holds JSON text rather than a nested object; when it parses to null or an
        // empty object, the coordinates keep their prior values.
        JSONObject pos = JSON.parseObject(position);
        if (pos != null && !pos.isEmpty()) {
            try {
                // A missing or non-numeric corner becomes -1, which clamp turns into 0; a value of
                // "1.5" clamps to 1.0.
                startX = Double.parseDouble(pos.getString("startX"));
            } catch (Exception e) {
                startX = -1;
            }
            startX = clamp(startX);
            try {
                startY = Double.parseDouble(pos.getString("startY"));
            } catch (Exception e) {
                startY = -1;
            }
            startY = clamp(startY);
            try {
                endX = Double.parseDouble(pos.getString("endX"));
            } catch (Exception e) {
                endX = -1;
            }
            endX = clamp(endX);
            try {
                endY = Double.parseDouble(pos.getString("endY"));
            } catch (Exception e) {
                endY = -1;
            }
            endY = clamp(endY);
        }

        // A missing or non-integer type leaves the field unchanged (0 on a fresh instance), and 0
        // is not in validTypes, so isValid then fails.
        if(!TextUtils.isEmpty(ntype)){
            try {
                type = Integer.parseInt(ntype);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getViewModelType() {
        return 35019;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isValid() {
        if (!validTypes.contains(type)) {
            return false;
        }

        // Equal or reversed corners are rejected, including two corners clamped to the same edge.
        if (startY >= endY|| startX >= endX) {
            return false;
        }


        if (component.actionModelList == null) {
            return false;
        }

        return super.isValid();

    }

    /**
     * Limits a value to 0..1, so -0.2 becomes 0 and 1.3 becomes 1.0; NaN fails both comparisons
     * and is returned as is.
     */
    public double clamp(double v) {
        if (v > 1.0) {
            return 1.0;
        }else if (v < 0){
            return 0;
        }else {
            return v;
        }
    }
}
