/*
 * An extra choice of the SKU panel (such as a contract plan or a service), with its title text
 * and options. type tells how it is chosen: "checkbox" lets several options be chosen, "radio"
 * one. parse() gives the component as the SkuCheckBoxData or SkuRadioBoxData its type asks for.
 */
package com.taobao.android.detail.sdk.model.sku;

import java.util.ArrayList;
import java.util.List;

public class BaseSkuInputComponent {
    public static final String TYPE_CHECKBOX = "checkbox";
    public static final String TYPE_RADIO = "radio";

    public String key;
    public String type;
    public String text;
    public List<Element> elements = new ArrayList<Element>();

    public BaseSkuInputComponent parse() {
        BaseSkuInputComponent component;
        if (TYPE_CHECKBOX.equals(type)) {
            component = new SkuCheckBoxData();
        } else if (TYPE_RADIO.equals(type)) {
            component = new SkuRadioBoxData();
        } else {
            return this;
        }
        component.key = key;
        component.type = type;
        component.text = text;
        component.elements = elements;
        return component;
    }

    /**
     * One option: text and subText are shown, value is sent when it is chosen. altTitle and
     * altText describe it further, and altTextClickAction names the action behind altText.
     * The *UT fields name the tracking events of the taps.
     */
    public static class Element {
        public String text;
        public String subText;
        public String value;
        public boolean selected;
        public boolean changeable = true;
        public String altTitle;
        public String altText;
        public String altTextClickAction;
        public String clickTextUT;
        public String clickAltTextUT;
    }
}
