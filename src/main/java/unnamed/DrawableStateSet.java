/*
 * Holds one drawable each for a view's normal, pressed and disabled states.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableStateSet
{
    public Drawable normalDrawable;
    public Drawable pressedDrawable;
    public Drawable disabledDrawable;

}
