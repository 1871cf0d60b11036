/*
 * A dialog that lets the buyer pick one location from a list, with the current one checked.
 * Picking an entry closes the dialog and tells the listener its index.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LocationPicker {

    public interface PickerListener {
        void onSelected(int index);
    }

    private final Context context;
    private final String title;
    private final PickerListener listener;
    private String[] items = new String[0];
    private int selected = -1;

    private LocationPicker(Context context, String title, PickerListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public static LocationPicker create(Context context, String title, PickerListener listener) {
        return new LocationPicker(context, title, listener);
    }

    public void setItems(String[] items, int selected) {
        this.items = items == null ? new String[0] : items;
        this.selected = selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSelected(which);
                        }
                    }
                })
                .show();
    }
}
