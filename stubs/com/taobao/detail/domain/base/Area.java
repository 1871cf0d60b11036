// Stands in for the detail server's delivery area: a province or a city, with the cities under a province.
package com.taobao.detail.domain.base;

import java.util.List;

public class Area {
    public String areaId;
    public String name;
    public List<Area> areas;
}
