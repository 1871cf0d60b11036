/*
 * Mtop response payload holding a list of cookbooks, each with picture URLs, a description and
 * ordered steps. Both nested classes are Serializable so a single cookbook can be put into a
 * fragment Bundle.
 */
package com.tmall.wireless.detail.component.mxs.mtop;

import java.io.Serializable;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MxsCookbookData implements IMTOPDataObject {

  public List<MxsCookbook> data;

  public static class MxsCookbook implements Serializable {
    public String id;
    public String name;
    public String feature;
    public String mainPicUrl;
    public String detailPicUrl;
    public String comboId;
    /**
     * The list order is the order in which the fragment displays the steps.
     */
    public List<MxsCookbookStepsInfo> stepsInfo;
    public String desc;
    public String mainItemId;
  }

  public static class MxsCookbookStepsInfo implements Serializable {
    public String stepTitle;
    public String stepDesc;
  }
}
