/*
 * Builds a bottom action bar of cart, buy and confirm buttons, inflated into the given parent, and
 * forwards button clicks to the presenter. bindSelection turns the style name into an
 * OperationMode and resets the cart and buy text styling. It then sets, per mode, which buttons
 * are shown and their text and enabled state, and lastly lets any drawables carried by the style
 * replace the backgrounds. The theme type from ColorStyleProvider picks buy and confirm
 * backgrounds both in the constructor and on each bind. What a confirm click does depends on the
 * operationMode parsed by the last bind.
 */
package com.taobao.tao.sku.view.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.BaseSkuView;
import unnamed.BottomBarPresenter;
import unnamed.BottomBarStyleVO;
import unnamed.SkuControl;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.SkuResources;
import unnamed.ToastUtil;

public class BottomBarView extends BaseSkuView<BottomBarPresenter> implements SkuControl {
    private TextView cartButton;
    private TextView buyButton;
    private TextView confirmButton;
    private View cartAndBuyView;
    private View parentView;
    /**
     * Last non-null style passed to bindSelection; applyColorStyle reads its cartEnabled, and it
     * is null until the first bind.
     */
    private BottomBarStyleVO style;
    private Context context;
    /**
     * Stays null until bindSelection receives a non-null style, so an earlier confirm click falls
     * through to presenter.confirm().
     */
    public OperationMode operationMode;

    public BottomBarView(Context context, ViewGroup sv) {
        this.context = context;
        this.parentView = sv;

        LayoutInflater lf = LayoutInflater.from(context);
        // Inflated with attachToRoot false so that the addView call below can attach it with
        // MATCH_PARENT in both directions.
        View bottomBarView = lf.inflate(SkuResources.LayoutIds.taosku_bottombar, sv, false);

        cartAndBuyView = bottomBarView.findViewById(SkuResources.ViewIds.cartandbuy);

        cartButton = (TextView) bottomBarView.findViewById(SkuResources.ViewIds.cart);
        buyButton = (TextView) bottomBarView.findViewById(SkuResources.ViewIds.buy);
        confirmButton = (TextView) bottomBarView.findViewById(SkuResources.ViewIds.confirm);

        buyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks made before a presenter is attached are dropped.
                if (presenter != null) {
                    presenter.buy();
                }
            }
        });
        cartButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.addToCart();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // The confirm button reuses the cart or buy action in the two confirm
                    // variants; plain CONFIRM and the null mode call confirm().
                    if (operationMode == OperationMode.CONFIRM_CART) {
                        presenter.addToCart();
                    } else if (operationMode == OperationMode.CONFIRM_BUY) {
                        presenter.buy();
                    } else {
                        presenter.confirm();
                    }
                }
            }
        });

        sv.addView(bottomBarView, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Runs before any style is bound, so under theme type 3 the cart text starts in the
        // disabled color until a bind supplies cartEnabled.
        applyColorStyle();
    }

    @Override
    public void bindSelection(BottomBarStyleVO style) {
        // A null style is ignored and the bar keeps whatever state and mode it already had.
        if (style != null) {
            this.style = style;
            String stylename = style.bottomBarStyle;
            operationMode = parseOperationMode(stylename);

            // set buttons' style
            setupCartButtonStyle();

            // setupCartButtonStyle runs before this switch on every bind, so cart styling set by
            // an earlier HOTSAVE bind is reset before the new mode applies its own.
            switch (operationMode) {
                case CARTONLY: {
                    // set enable
                    cartButton.setEnabled(style.cartEnabled);
                    // set text
                    cartButton.setText(style.cartText);

                    // set visibility
                    buyButton.setVisibility(View.GONE);
                    cartButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                    // The cart-and-buy container must be shown again here, because a previous
                    // confirm-mode bind may have hidden it.
                    cartAndBuyView.setVisibility(View.VISIBLE);
                    break;
                }
                case BUYONLY: {
                    // set enable
                    buyButton.setEnabled(style.buyEnabled);
                    // set text
                    buyButton.setText(style.buyText);

                    // set visibility
                    buyButton.setVisibility(View.VISIBLE);
                    cartButton.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.GONE);
                    cartAndBuyView.setVisibility(View.VISIBLE);
                    break;
                }
                case BUY_CART: {
                    // set enable
                    cartButton.setEnabled(style.cartEnabled);
                    buyButton.setEnabled(style.buyEnabled);

                    // set text
                    cartButton.setText(style.cartText);
                    buyButton.setText(style.buyText);

                    // set visibility
                    buyButton.setVisibility(View.VISIBLE);
                    cartButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                    cartAndBuyView.setVisibility(View.VISIBLE);
                    break;
                }
                // All three confirm variants show only the single confirm button and hide the
                // whole cart-and-buy container.
                case CONFIRM:
                case CONFIRM_BUY:
                case CONFIRM_CART: {
                    // set text and enable
                    if (TextUtils.isEmpty(style.confirmText)) {
                        // A null or empty confirmText falls back to this fixed default label.
                        confirmButton.setText("\u786e\u5b9a");
                    } else {
                        confirmButton.setText(style.confirmText);
                    }
                    // The enabled flag follows the action the click will run; for example,
                    // CONFIRM_CART with cartEnabled false and buyEnabled true gives a disabled
                    // button, while plain CONFIRM with the same flags stays enabled.
                    if (operationMode == OperationMode.CONFIRM_CART) {
                        confirmButton.setEnabled(style.cartEnabled);
                    } else if (operationMode == OperationMode.CONFIRM_BUY) {
                        confirmButton.setEnabled(style.buyEnabled);
                    } else {
                        confirmButton.setEnabled(style.cartEnabled || style.buyEnabled);
                    }

                    // set visibility
                    confirmButton.setVisibility(View.VISIBLE);
                    cartAndBuyView.setVisibility(View.GONE);
                    break;
                }
                case HOTSAVE: {
                    // set hot save button style
                    applyHotSaveStyle();
                    // set enable
                    cartButton.setEnabled(false);
                    buyButton.setEnabled(true);
                    // set text
                    cartButton.setText(style.cartText);
                    buyButton.setText(style.buyText);
                    // set visibility
                    cartButton.setVisibility(View.VISIBLE);
                    buyButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                    cartAndBuyView.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // These checks come last so that drawables supplied by the style replace both the mode
            // and the theme backgrounds; they apply even to buttons hidden by the chosen mode.
            if (style.buyBackground != null) {
                buyButton.setBackgroundDrawable(style.buyBackground);
            }
            if (style.cartBackground != null) {
                cartButton.setBackgroundDrawable(style.cartBackground);
            }
            if (style.confirmBackground != null) {
                confirmButton.setBackgroundDrawable(style.confirmBackground);
            }
        }
    }

    /**
     * Restores the default cart background, text colors and cart font size, then calls
     * applyColorStyle, whose theme may replace the cart background (type 3) and the buy background
     * set here.
     */
    private void setupCartButtonStyle() {
        cartButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_addtocart_bg);
        ColorStateList colorStateList = context.getResources().getColorStateList(SkuResources.ColorIds.taosku_bottombar_text_fg);
        cartButton.setTextColor(colorStateList);
        cartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getParentView().getResources().getDimensionPixelSize(SkuResources.DimenIds.taosku_normal_cart_font_size));

        ColorStateList buyButtonText = context.getResources().getColorStateList(SkuResources.ColorIds.taosku_bottombar_text_fg);
        buyButton.setTextColor(buyButtonText);

        applyColorStyle();
    }

    /**
     * Called after setupCartButtonStyle and not followed by applyColorStyle, so this white cart
     * and green buy styling stays in place unless the style carries its own backgrounds.
     */
    private void applyHotSaveStyle() {
        // set cart button style
        cartButton.setBackgroundColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_white));
        cartButton.setTextColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_black));
        cartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getParentView().getResources().getDimensionPixelSize(SkuResources.DimenIds.taosku_hot_cart_font_size));
        // set buy button style
        buyButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_green_bg);
        buyButton.setTextColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_white));
    }

    private void applyColorStyle() {
        ColorStyle skuStyleVO = ColorStyleProvider.getColorStyle();
        // A missing provider style is treated as type 2, which takes the default branch below.
        if (skuStyleVO == null) {
            skuStyleVO = new ColorStyle(2);
        }
        int style = skuStyleVO.type;
        switch (style) {
        default: {
            // The null checks allow this to run whether or not the buttons are assigned; after the
            // constructor they always are.
            if (buyButton != null) {
                buyButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_bg);
            }
            if (confirmButton != null) {
                confirmButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_bg);
            }
            break;
        }
        // Type 3 also restyles the cart button: a white background, with black text only when the
        // bound style has cartEnabled, so cart text is grey before any bind.
        case 3: {
            if (cartButton != null) {
                cartButton.setBackgroundColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_white));

                if (this.style != null && this.style.cartEnabled) {
                    cartButton.setTextColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_black));
                } else {
                    cartButton.setTextColor(parentView.getResources().getColor(SkuResources.ColorIds.taosku_jhs_basic_color_disable));
                }
            }
            if (buyButton != null) {
                buyButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_jhs_bg);
            }
            if (confirmButton != null) {
                confirmButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_jhs_bg);
            }
            break;
        }
        // Type 1 changes only the buy and confirm backgrounds and leaves the cart button as
        // setupCartButtonStyle left it.
        case 1: {
            if (buyButton != null) {
                buyButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_tmall_bg);
            }
            if (confirmButton != null) {
                confirmButton.setBackgroundResource(SkuResources.DrawableIds.taosku_bottombar_confirm_tmall_bg);
            }
            break;
        }
        }

    }

    @Override
    public void refresh() {
        // Each navigator call is skipped while no navigator is set.
        if (navigator != null) {
            navigator.naviToBuy();
        }
    }

    @Override
    public View getParentView() {
        return parentView;
    }

    @Override
    public void clearSelection() {
        if (navigator != null) {
            navigator.naviToCart();
        }
    }

    @Override
    public void onClosed() {
        if (navigator != null) {
            navigator.finishSku();
        }
    }

    @Override
    public void updateSkuText(String data) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(data)) {
            ToastUtil.showToast(data);
        }
    }

    /**
     * Each value is produced by parseOperationMode from a style name; BUY_CART is the fallback.
     */
    enum OperationMode {
        BUY_CART,
        CONFIRM,
        CONFIRM_BUY,
        CONFIRM_CART,
        BUYONLY,
        CARTONLY,
        HOTSAVE;
    }

    /**
     * Compares against literals with equals, so a null or unknown name yields BUY_CART instead of
     * throwing.
     */
    private OperationMode parseOperationMode(String styleName) {
        OperationMode mode;
        if ("bottombar_style_confirm".equals(styleName)) {
            mode = OperationMode.CONFIRM;
        } else if ("bottombar_style_confirm_addcart".equals(styleName)) {
            mode = OperationMode.CONFIRM_CART;
        } else if ("bottombar_style_confirm_buy".equals(styleName)) {
            mode = OperationMode.CONFIRM_BUY;
        } else if ("bottombar_style_buyonly".equals(styleName)) {
            mode = OperationMode.BUYONLY;
        } else if ("bottombar_style_addcartonly".equals(styleName)) {
            mode = OperationMode.CARTONLY;
        } else if ("bottombar_style_confirm_save".equals(styleName)) {
            mode = OperationMode.HOTSAVE;
        } else {
            mode = OperationMode.BUY_CART;
        }
        return mode;
    }

}
