/*
 * Parcelable model for one colour series, holding its name, item count and selected flag.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: string, int,
 * then an int flag. CREATOR rebuilds instances and arrays from a parcel.
 */
package com.taobao.tao.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 颜色系列
 */
public class ColorSeriesModel implements Parcelable {
    /**
     * 系列名称
     */
    public String colorSeriesName;
    
    /**
     * 系列数目
     */
    public int colorSeriesCount;
    
    /**
     * 是否已经选中
     */
    public boolean isSelected;
    
    public ColorSeriesModel(String seriesName, int seriesCount){
        this.colorSeriesName = seriesName;
        this.colorSeriesCount = seriesCount;
    }
    
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.colorSeriesName);
        dest.writeInt(this.colorSeriesCount);
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as "==
        // 1".
        dest.writeInt(this.isSelected ? 1 : 0);
        
    }
    
    public ColorSeriesModel(){
        
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * every later field.
     */
    protected ColorSeriesModel(Parcel source){
        this.colorSeriesName = source.readString();
        this.colorSeriesCount = source.readInt();
        this.isSelected = source.readInt() == 1;
    }
    
    public static final Parcelable.Creator<ColorSeriesModel> CREATOR = new Parcelable.Creator<ColorSeriesModel>(){

        @Override
        public ColorSeriesModel createFromParcel(Parcel source) {
            return new ColorSeriesModel(source);
        }

        @Override
        public ColorSeriesModel[] newArray(int size) {
            return new ColorSeriesModel[size];
        }
    };
    
}
