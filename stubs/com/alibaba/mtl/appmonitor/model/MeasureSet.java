// Stands in for the maker's performance-monitor measure set: the names of the measures of a monitor point.
package com.alibaba.mtl.appmonitor.model;

import java.util.ArrayList;
import java.util.List;

public class MeasureSet {

    public final List<String> measures = new ArrayList<String>();

    public static MeasureSet create() {
        return new MeasureSet();
    }

    public MeasureSet addMeasure(String name) {
        measures.add(name);
        return this;
    }
}
