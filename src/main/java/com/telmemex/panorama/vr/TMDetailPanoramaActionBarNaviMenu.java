/*
 * Builds a popup menu with share, message, feedback and home entries from one inflated layout and
 * forwards taps on them to an ActionListener. The constructor inflates the layout and configures
 * the PopupWindow once. show places that window over the activity's decor view. hideMenuItem
 * changes entries in the same inflated view, so it takes effect whether it is called before or
 * after showing. The listener may be set at any time; while it is null, a tap only closes the
 * menu.
 */
package com.telmemex.panorama.vr;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;

import unnamed.R;
import unnamed.ResourceIds;

public class TMDetailPanoramaActionBarNaviMenu
{
    
    /**
     * Selects the entry for hideMenuItem; each constant matches one view id in the inflated
     * layout.
     */
    public static enum MenuItem
    {
        MENU_SHARE,
        MENU_MSG,
        MENU_HOME,
        MENU_FEEDBACK
    }
    
    /**
     * Callbacks fired by the shared click listener; a tap calls at most one of them and then the
     * popup closes.
     */
    public static interface ActionListener
    {
        void onShare();
        
        void onMessage();
        
        void onHome();
        
        void onFeedback();
    }
    
    private Activity activity;
    private View menuView;
    public PopupWindow popupWindow;
    private OnClickListener clickListener;
    public ActionListener listener;
    
    public TMDetailPanoramaActionBarNaviMenu(Activity activity)
    {
        this.activity = activity;
        initViews();
    }
    
    private void initViews()
    {
        // One listener serves all four entries and dispatches on the tapped view's id, so a new
        // entry needs both a branch here and a setOnClickListener call below.
        clickListener = new OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                int id = v.getId();
                if (id == ResourceIds.id.menu_item_share)
                {
                    if (listener != null)
                    {
                        listener.onShare();
                    }
                }            
                else if (id == ResourceIds.id.menu_item_message)
                {
                    if (listener != null)
                    {
                        listener.onMessage();
                    }
                }
                else if (id == ResourceIds.id.menu_item_feed_back)
                {
                    if (listener != null)
                    {
                        listener.onFeedback();
                    }
                }
                else if (id == ResourceIds.id.menu_item_home)
                {
                    if (listener != null)
                    {
                        listener.onHome();
                    }
                }
                
                // Runs for every tap, including when no listener is set or the id matches no
                // branch, so the menu always closes after a selection.
                popupWindow.dismiss();
            }
        };
        
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent because the PopupWindow becomes the view's container through
        // setContentView.
        View view = inflater.inflate(ResourceIds.Layout.tm_detail_panorama_menu, null);
        view.findViewById(ResourceIds.id.menu_item_share).setOnClickListener(clickListener);
        view.findViewById(ResourceIds.id.menu_item_message).setOnClickListener(clickListener);
        view.findViewById(ResourceIds.id.menu_item_feed_back).setOnClickListener(clickListener);
        view.findViewById(ResourceIds.id.menu_item_home).setOnClickListener(clickListener);
        menuView = view;
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(menuView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the menu, or the back
        // key, dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty drawable still counts as a background, which older Android versions need before
        // outside touches dismiss a popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(ResourceIds.Style.TMPopWindowAnimation);
    }
    
    /**
     * Gravity and the x and y offsets are passed unchanged to showAtLocation, anchored to the
     * decor view; any exception thrown while showing is caught, and the menu then simply does not
     * appear.
     */
    public void show(int gravity, int x, int y)
    {
        try
        {
            View parentView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(parentView, gravity, x, y);
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }
    
    /**
     * GONE removes the entry from the layout so it takes no space; nothing in this class makes it
     * visible again, and an item matching no branch changes nothing.
     */
    public void hideMenuItem(MenuItem item)
    {
        if (item == MenuItem.MENU_FEEDBACK)
        {
            menuView.findViewById(ResourceIds.id.menu_item_feed_back).setVisibility(View.GONE);
        }
        else if (item == MenuItem.MENU_SHARE)
        {
            menuView.findViewById(ResourceIds.id.menu_item_share).setVisibility(View.GONE);
        }
        else if (item == MenuItem.MENU_MSG)
        {
            menuView.findViewById(ResourceIds.id.menu_item_message).setVisibility(View.GONE);
        }
        else if (item == MenuItem.MENU_HOME)
        {
            menuView.findViewById(ResourceIds.id.menu_item_home).setVisibility(View.GONE);
        }
    }
    
    /**
     * Replaces any earlier listener; the public field can also be assigned directly.
     */
    public void setListener(ActionListener listener)
    {
        this.listener = listener;
    }
}
