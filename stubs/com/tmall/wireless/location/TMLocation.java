// Stands in for the shell app's location value.
package com.tmall.wireless.location;

public class TMLocation {
    public double mLatitude;
    public double mLongitude;
    public String mProvince;
    public String mCity;
}
