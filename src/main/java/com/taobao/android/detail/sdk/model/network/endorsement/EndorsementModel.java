/*
 * The papers (endorsements) a seller shows, each a picture with title and language, with the
 * instruction and icon heading them.
 */
package com.taobao.android.detail.sdk.model.network.endorsement;

import java.util.ArrayList;

public class EndorsementModel {
    public String instruction;
    public String icon;
    public ArrayList<EndorsementItem> endorsements;

    public static class EndorsementItem {
        public String title;
        public String language;
        public String filePath;
    }
}
