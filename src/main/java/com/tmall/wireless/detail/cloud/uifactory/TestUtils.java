/*
 * Builds sample card layouts and serializes them to JSON strings with fastjson. Each is a CardBean
 * of type panel, 320 units wide, holding image and text beans placed by x, y, width and height.
 * testLayout takes such a string back through org.json and PraseFactory to get a CardBean. It then
 * draws the card with UIFactoryUtils and the UIFactory singleton, optionally binds card data into
 * the view, and attaches the result to a pit container. dp2CloudPx converts device dp into the
 * same 320-wide unit, so generated sizes can depend on the screen at call time.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.detail.cloud.prase.PraseFactory;
import com.tmall.wireless.detail.cloud.viewbean.CardBean;
import com.tmall.wireless.detail.cloud.viewbean.CardData;
import com.tmall.wireless.detail.cloud.viewbean.ImageViewBean;
import com.tmall.wireless.detail.cloud.viewbean.TextViewBean;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.DensityUtil;

public class TestUtils {
    /**
     * Serializes a 320x30 banner card. The 30x14 image at (14,8) is vertically centred, because
     * 8+14+8 equals the card height of 30. A single-line text spans x 55 to 315 at the full
     * height.
     */
    public static String generateBigActivity(){
        CardBean viewBean = new CardBean();
        viewBean.bg_color = "#ea4259";
        viewBean.viewId = "item_big_activity_card";
        viewBean.width = 320;
        viewBean.height = 30;
        viewBean.type = "panel";
        ImageViewBean imageViewBean01 = new ImageViewBean();
        imageViewBean01.viewId = "item_big_activity_image";
        imageViewBean01.type = "image";
        imageViewBean01.height = 14;
        imageViewBean01.width = 30;
        imageViewBean01.x = 14;
        imageViewBean01.y = 8;

        TextViewBean textViewBean1 = new TextViewBean();
        textViewBean1.font_size = 11;
        textViewBean1.lines = 1;
        textViewBean1.type = "text";
        textViewBean1.text = "此商品将参加天猫双十一网购狂欢节 请提前加入购物车";
        textViewBean1.viewId = "item_big_activity_text";
        textViewBean1.width = 260;
        textViewBean1.height = 30;
        textViewBean1.x = 55;
        textViewBean1.y = 0;
        textViewBean1.textAlign = 1;
        textViewBean1.font_color = "#ffffff";

        // Children are appended to the card's own views list rather than installed through
        // setViews.
        viewBean.views.add(imageViewBean01);
        viewBean.views.add(textViewBean1);
        return JSON.toJSONString(viewBean);
    }

    /**
     * Serializes a 320x90 card. A 111-wide left column holds an image, a time label and a
     * countdown, and three 55x55 product tiles sit to the right with price labels beneath. The
     * rightmost tile ends at 253+55=308.
     */
    public static String generateJinRiFengQiang(){
        CardBean viewBean = new CardBean();
        viewBean.bg_color = "#ffffff";
        viewBean.viewId = "today_berserk_card";
        viewBean.width = 320;
        viewBean.height = 90;
        viewBean.type = "panel";

        // left
        ImageViewBean imageViewBean01 = new ImageViewBean();
        imageViewBean01.bg_color = "#ffffff";
        imageViewBean01.viewId = "today_berserk_image";
        imageViewBean01.type = "image";
        imageViewBean01.height = 30;
        imageViewBean01.width = 111;
        imageViewBean01.x = 0;
        imageViewBean01.y = 13;

        TextViewBean textViewBean1 = new TextViewBean();
        textViewBean1.text = "10:00点秒杀";
        textViewBean1.font_size = 10;
        textViewBean1.lines = 1;
        textViewBean1.type = "text";
        textViewBean1.viewId = "today_berserk_skill_time";
        textViewBean1.width = 111;
        textViewBean1.height = 20;
        textViewBean1.x = 0;
        textViewBean1.y = 45;
        textViewBean1.textAlign = 2;
         // These repeat earlier assignments, and the last write wins. The label is serialized 111
         // wide and 15 high, filling y 45 to 60 right above the countdown at y 60.
         textViewBean1.width = 111;
        textViewBean1.height= 15;
        textViewBean1.font_color = "#9B9B9B";

        TextViewBean textViewBean2 = new TextViewBean();
        textViewBean2.text = "距开始还有10分";
        textViewBean2.font_size = 11;
        textViewBean2.lines = 1;
        textViewBean2.type = "text";
        textViewBean2.viewId = "today_berserk_skill_time_duration";
        textViewBean2.x = 0;
        textViewBean2.y = 60;
        textViewBean2.textAlign = 2;
        textViewBean2.width = 111;
        textViewBean2.height= 20;

        // item
        ImageViewBean imageViewBeanItem1 = new ImageViewBean();
        imageViewBeanItem1.bg_color = "#ffffff";
        imageViewBeanItem1.viewId = "today_berserk_item_00_image";
        imageViewBeanItem1.type = "image";
        imageViewBeanItem1.x = 114;
        imageViewBeanItem1.y = 5;
        imageViewBeanItem1.width = 55;
        imageViewBeanItem1.height = 55;
        // The second bg_color write replaces the first, so each product tile is serialized with
        // #efefef.
        imageViewBeanItem1.bg_color = "#efefef";

        TextViewBean textViewBeanItem1 = new TextViewBean();
        textViewBeanItem1.text = "";
        textViewBeanItem1.font_size = 12;
        textViewBeanItem1.lines = 1;
        textViewBeanItem1.type = "text";
        textViewBeanItem1.viewId = "today_berserk_item_00_text";
        textViewBeanItem1.width = 55;
        textViewBeanItem1.height = 20;
        textViewBeanItem1.y = 60;
        textViewBeanItem1.x = 114;
        textViewBeanItem1.textAlign = 3;
        // Overrides the empty text set above, leaving this price label as ￥270 like its two
        // siblings.
        textViewBeanItem1.text = "￥270";


        ImageViewBean imageViewBeanItem2 = new ImageViewBean();
        imageViewBeanItem2.bg_color = "#ffffff";
        imageViewBeanItem2.viewId = "today_berserk_item_01_image";
        imageViewBeanItem2.type = "image";
        imageViewBeanItem2.x = 183;
        imageViewBeanItem2.y = 5;
        imageViewBeanItem2.width = 55;
        imageViewBeanItem2.height = 55;
        imageViewBeanItem2.bg_color = "#efefef";

        TextViewBean textViewBeanItem2 = new TextViewBean();
        textViewBeanItem2.text = "￥270";
        textViewBeanItem2.font_size = 12;
        textViewBeanItem2.lines = 1;
        textViewBeanItem2.type = "text";
        textViewBeanItem2.viewId = "today_berserk_item_01_text";
        textViewBeanItem2.width = 55;
        textViewBeanItem2.height = 20;
        textViewBeanItem2.x = 183;
        textViewBeanItem2.y = 60;
        textViewBeanItem2.textAlign = 3;

        ImageViewBean imageViewBeanItem3 = new ImageViewBean();
        imageViewBeanItem3.bg_color = "#ffffff";
        imageViewBeanItem3.viewId = "today_berserk_item_02_image";
        imageViewBeanItem3.type = "image";
        imageViewBeanItem3.x = 253;
        imageViewBeanItem3.y = 5;
        imageViewBeanItem3.width = 55;
        imageViewBeanItem3.height = 55;
        imageViewBeanItem3.bg_color = "#efefef";

        TextViewBean textViewBeanItem3 = new TextViewBean();
        textViewBeanItem3.text = "￥270";
        textViewBeanItem3.font_size = 12;
        textViewBeanItem3.lines = 1;
        textViewBeanItem3.type = "text";
        textViewBeanItem3.viewId = "today_berserk_item_02_text";
        textViewBeanItem3.width = 55;
        textViewBeanItem3.height = 20;
        textViewBeanItem3.x = 253;
        textViewBeanItem3.y = 60;
        textViewBeanItem3.textAlign = 3;

        // Children are added grouped by kind: left column first, then the three tiles, then the
        // three price labels.
        viewBean.views.add(imageViewBean01);
        viewBean.views.add(textViewBean1);
        viewBean.views.add(textViewBean2);

        viewBean.views.add(imageViewBeanItem1);
        viewBean.views.add(imageViewBeanItem2);
        viewBean.views.add(imageViewBeanItem3);

        viewBean.views.add(textViewBeanItem1);
        viewBean.views.add(textViewBeanItem2);
        viewBean.views.add(textViewBeanItem3);

        return JSON.toJSONString(viewBean);
    }

    /**
     * Serializes a 320x160 card holding a 2x2 grid of 154x76 images. Columns start at x 4 and 162
     * (4+154+4=162, 162+154=316), and rows start at y 2 and 82 (2+76+4=82, 82+76=158). This leaves
     * a 4-unit gap between tiles.
     */
    public static String generateReMenHuoDong(){
        CardBean viewBean = new CardBean();
        viewBean.bg_color = "#ffffff";
        viewBean.viewId = "hot_activity_card";
        viewBean.width = 320;
        viewBean.height = 160;
        viewBean.type = "panel";

        // left
        ImageViewBean imageViewBean01 = new ImageViewBean();
        imageViewBean01.bg_color = "#ffffff";
        imageViewBean01.viewId = "sm_activity_image_00";
        imageViewBean01.type = "image";
        imageViewBean01.height = 76;
        imageViewBean01.width = 154;
        imageViewBean01.x = 4;
        imageViewBean01.y = 2;
        // Replaces the #ffffff set above, so every grid image is serialized with #efefef.
        imageViewBean01.bg_color = "#efefef";

        ImageViewBean imageViewBean02 = new ImageViewBean();
        imageViewBean02.bg_color = "#ffffff";
        imageViewBean02.viewId = "sm_activity_image_01";
        imageViewBean02.type = "image";
        imageViewBean02.width = 154;
        imageViewBean02.height = 76;
        imageViewBean02.x = 162;
        imageViewBean02.y = 2;
        imageViewBean02.bg_color = "#efefef";


        ImageViewBean imageViewBean03 = new ImageViewBean();
        imageViewBean03.bg_color = "#ffffff";
        imageViewBean03.viewId = "sm_activity_image_02";
        imageViewBean03.type = "image";
        imageViewBean03.width = 154;
        imageViewBean03.height = 76;
        imageViewBean03.x = 4;
        imageViewBean03.y = 82;
        imageViewBean03.bg_color = "#efefef";

        ImageViewBean imageViewBean04 = new ImageViewBean();
        imageViewBean04.bg_color = "#ffffff";
        imageViewBean04.viewId = "sm_activity_image_03";
        imageViewBean04.type = "image";
        imageViewBean04.width = 154;
        imageViewBean04.height = 76;
        imageViewBean04.x = 162;
        imageViewBean04.y = 82;
        imageViewBean04.bg_color = "#efefef";

        viewBean.views.add(imageViewBean01);
        viewBean.views.add(imageViewBean02);
        viewBean.views.add(imageViewBean03);
        viewBean.views.add(imageViewBean04);
        return JSON.toJSONString(viewBean);
    }


    /**
     * Serializes a 320x60 card with no viewId, holding a logo, a two-line promo text, a 1-wide
     * divider, an entry label and an arrow. The logo (8+44+8), divider (5+50+5) and arrow
     * (15+30+15) each centre vertically in the 60 height.
     */
    public static String generateJson() {
        CardBean viewBean = new CardBean();
        viewBean.width = 320;
        viewBean.height = 60;
        viewBean.type = "panel";
        viewBean.bg_color = "#660000";


        ImageViewBean imageViewBean = new ImageViewBean();
        imageViewBean.height = 44;
        imageViewBean.width = 80;
        imageViewBean.type = "image";
        imageViewBean.viewId = "logo_image";
        imageViewBean.bg_color = "#cccccc";
        imageViewBean.y = 8;
        imageViewBean.x = 14;

        TextViewBean textViewBean1 = new TextViewBean();
        textViewBean1.height = 60;
        textViewBean1.width = 110;
        textViewBean1.setText("满300减40，满400减50");
        textViewBean1.x = 108;
        textViewBean1.y = 0;
        // Two lines in a 110-wide box, so the promo spans x 108 to 218, before the divider at x
        // 230.
        textViewBean1.lines = 2;
        textViewBean1.font_size = 11;
        textViewBean1.font_color = "#ffffff";
        textViewBean1.type = "text";
        textViewBean1.viewId = "activity_text";

        ImageViewBean imageLine = new ImageViewBean();
        imageLine.height = 50;
        imageLine.width = 1;
        imageLine.x = 230;
        imageLine.y = 5;
        imageLine.type = "image";
        imageLine.bg_color = "#efefef";
        imageLine.viewId = "divider_image";

        TextViewBean textViewBean2 = new TextViewBean();
        textViewBean2.height = 60;
        textViewBean2.width = 80;
        textViewBean2.x = 242;
        textViewBean2.y = 0;
        textViewBean2.type = "text";
        textViewBean2.font_color = "#ffffff";
        textViewBean2.viewId = "enter_text";
        textViewBean2.font_size = 11;
        textViewBean2.setText("进入活动");


        ImageViewBean imageArrow = new ImageViewBean();
        imageArrow.height = 30;
        imageArrow.width = 15;
        imageArrow.x = 295;
        imageArrow.y = 15;
        imageArrow.type = "image";
        imageArrow.viewId = "arrow_image";
        imageArrow.bg_color = "#cccccc";

        // The list is built in an order unrelated to x position: the x=242 label comes first and
        // the x=14 logo fourth. It is handed to the card through setViews instead of add calls.
        ArrayList<ViewBean> viewBeans = new ArrayList<ViewBean>();
        viewBeans.add(textViewBean2);
        viewBeans.add(textViewBean1);
        viewBeans.add(imageArrow);
        viewBeans.add(imageViewBean);
        viewBeans.add(imageLine);
        viewBean.setViews(viewBeans);
        return JSON.toJSONString(viewBean);
    }

    /**
     * Serializes a white 320-wide card whose own height and both text heights come from
     * dp2CloudPx(48). The left text's x comes from dp2CloudPx(15), so these values vary with the
     * device's screen width and density.
     */
    public static String genActivityTip() {
        CardBean viewBean = new CardBean();
        viewBean.width = 320;
        viewBean.height = dp2CloudPx(48);
        viewBean.type = "panel";
        viewBean.bg_color = "#ffffff";
        viewBean.viewId = "sm_activity_btn_card";

        TextViewBean textViewBean2 = new TextViewBean();
        textViewBean2.height = dp2CloudPx(48);
        textViewBean2.width = 100;
        textViewBean2.x = dp2CloudPx(15);
        textViewBean2.y = 0;
        textViewBean2.type = "text";
        textViewBean2.font_color = "#000000";
        textViewBean2.viewId = "enter_text";
        textViewBean2.font_size = 12;
        textViewBean2.setText("满100减20");
        // Overwrites the viewId set above, so the serialized id is activity_content.
        textViewBean2.viewId = "activity_content";

        TextViewBean textViewBean3 = new TextViewBean();
        textViewBean3.height = dp2CloudPx(48);
        textViewBean3.width = 100;
        textViewBean3.x = 240;
        textViewBean3.y = 0;
        textViewBean3.type = "text";
        textViewBean3.font_color = "#000000";
        textViewBean3.viewId = "enter_text";
        textViewBean3.font_size = 12;
        // The last viewId write wins, so this label is serialized as activity_enter_tip.
        textViewBean3.viewId = "activity_enter_tip";
        textViewBean3.setText("查看相同活动>");

        viewBean.views.add(textViewBean2);
        viewBean.views.add(textViewBean3);

        return JSON.toJSONString(viewBean);
    }


    /**
     * Serializes an empty 320x70 panel with a background colour and no children.
     */
    public static String genTestLayout() {
        CardBean viewBean = new CardBean();
        viewBean.width = 320;
        viewBean.height = 70;
        viewBean.type = "panel";
        viewBean.bg_color = "#D4D7FE";

        return JSON.toJSONString(viewBean);
    }

    /**
     * 测试逻辑
     *
     * @param aComSchemaStr
     * @param pit
     */
    public static void testLayout(String aComSchemaStr, ViewGroup pit) {
        // Parses the string with org.json, converts it to a CardBean through PraseFactory, draws
        // it with the UIFactory singleton, and attaches it to pit. Every exception, including a
        // JSONException for malformed input, is caught and dropped without any report.
        try {
            JSONObject jobject = new JSONObject(aComSchemaStr);

            // The cast requires the schema's type to map to CardBean in PraseFactory. A null
            // result from praseToViewBean fails no later than the read of cardBean.height, and the
            // empty catch absorbs that failure.
            CardBean cardBean = (CardBean) PraseFactory.getInstance().praseToViewBean(jobject);
            View view = UIFactoryUtils.drawViewByCard(cardBean, UIFactory.getInstance());
            // Arguments go height first, then width, both read from the parsed bean.
            UIFactoryUtils.bindPitView(pit, view, cardBean.height, cardBean.width);
        } catch (Exception e) {
        }
    }

    /**
     * 测试逻辑
     *
     * @param aComSchemaStr
     * @param pit
     * @param cardData
     */
    public static void testLayout(String aComSchemaStr, FrameLayout pit, CardData cardData) {
        // Same flow as the ViewGroup overload, with an extra step that binds cardData; failures
        // are dropped silently here too.
        try {
            JSONObject jobject = new JSONObject(aComSchemaStr);

            CardBean cardBean = (CardBean) PraseFactory.getInstance().praseToViewBean(jobject);
            View view = UIFactoryUtils.drawViewByCard(cardBean, UIFactory.getInstance());

            // Binds the card data into the freshly drawn view tree before it is attached to pit,
            // using the same UIFactory singleton that drew it.
            UIFactoryUtils.bindDataByCardData(cardData, view, UIFactory.getInstance());
            UIFactoryUtils.bindPitView(pit, view, cardBean.height, cardBean.width);
        } catch (Exception e) {
        }
    }

    // Converts dp to the 320-wide cloud layout unit
    public static int dp2CloudPx(int size) {
        // Dividing 320 by the screen width scales device pixels into the 320-wide unit. Float
        // division keeps the fraction, and a zero width yields an infinite ratio.
        float ratio = 320.0F / UIFactoryUtils.getScreenWidth(AppContext.context);
        // The product is truncated toward zero. With a 1080-wide screen and dipToPx(15) returning
        // 45, 45 × 0.2963 = 13.33 becomes 13.
        return (int) (DensityUtil.dipToPx(size) * ratio);
    }


}
