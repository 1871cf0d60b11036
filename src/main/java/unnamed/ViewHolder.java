/*
 * The view of a piece of rich media (a player, an animation, ...) made by RichMediaManager for a
 * content type: it builds its view, binds the model of that type, and reports taps on it, with
 * the data tapped, to its click listener.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolder {
    protected ClickListener clickListener;

    public abstract View getView();

    public abstract void bind(Object model);

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
        void onClick(View view, String data);
    }
}
