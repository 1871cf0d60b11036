/*
 * Toggles between a card list and a detail list that share one screen area, and cross-fades a pair
 * of on/off icons found under rootView to match. switchView is the only method that changes which
 * list shows. setVisibility and setOnClickListener act on rootView as a whole. The icons are
 * looked up once, in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.tmall.cardlistview.views.CardListView;

public class CardViewSwitch {
    
    private View rootView;
    public CardListView cardListView;
    private ListView detailListView;
    private ImageView cardOnIcon;
    private ImageView cardOffIcon;
    
    public CardViewSwitch(View rootView, CardListView cardListView, ListView detailListView) {
        this.rootView = rootView;
        this.cardListView = cardListView;
        this.detailListView = detailListView;
        bindIcons();
    }
    
    private void bindIcons() {
    	cardOnIcon = (ImageView)rootView.findViewById(ResourceIds.Id.graphic_detail_cardview_on);
    	cardOffIcon = (ImageView)rootView.findViewById(ResourceIds.Id.graphic_detail_cardview_off);
    }
    
    public void switchView(boolean showCard, boolean withAnim) {
        // Both lists are required. If either is missing, the call does nothing, including to the
        // icons.
        if (detailListView == null || cardListView == null)
            return;
        
        if (showCard) {
            ListViewUtils.crossFade(cardOffIcon, cardOnIcon);
            // reset() runs on the card list before it becomes visible.
            cardListView.reset();
            detailListView.setVisibility(View.GONE);
            cardListView.animate().cancel();
            cardListView.setAlpha(1f);
            cardListView.setVisibility(View.VISIBLE);
        } else {
            ListViewUtils.crossFade(cardOnIcon, cardOffIcon);
            detailListView.setVisibility(View.VISIBLE);
            // With animation, the card list fades out over 200 ms and is set to GONE only when the
            // fade ends. The detail list is already visible beneath it during the fade.
            if (withAnim) {
              cardListView.animate().alpha(0f).setDuration(200).setListener(new Animator.AnimatorListener() {
                  @Override
                  public void onAnimationStart(Animator animator) {
                  }
  
                  @Override
                  public void onAnimationEnd(Animator animator) {
                      cardListView.setVisibility(View.GONE);
                  }
  
                  @Override
                  public void onAnimationCancel(Animator animator) {}
  
                  @Override
                  public void onAnimationRepeat(Animator animator) {}
              });  
            } else {
                cardListView.setVisibility(View.GONE);
            }
        }
    }
    
    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }
    
    public void setOnClickListener(View.OnClickListener onClickListener) {
        rootView.setOnClickListener(onClickListener);
    }
}
