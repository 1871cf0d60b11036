/*
 * A simple dialog of the panorama page: a message and a row of choices, the choice's index going
 * to the listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    public static class DialogBuilder {

        private final AlertDialog.Builder builder;
        private String[] items;
        private DialogInterface.OnClickListener listener;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * Up to three choices, shown as the dialog's buttons from left to right (negative, neutral,
         * positive); the listener gets the choice's index in items, e.g. 1 for items[1].
         */
        public DialogBuilder setItems(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public void show() {
            if (items != null) {
                int[] buttons = items.length >= 3
                        ? new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}
                        : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
                for (int i = 0; i < items.length && i < buttons.length; i++) {
                    final int index = i;
                    DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onClick(dialog, index);
                            }
                        }
                    };
                    if (buttons[i] == DialogInterface.BUTTON_NEGATIVE) {
                        builder.setNegativeButton(items[i], onClick);
                    } else if (buttons[i] == DialogInterface.BUTTON_NEUTRAL) {
                        builder.setNeutralButton(items[i], onClick);
                    } else {
                        builder.setPositiveButton(items[i], onClick);
                    }
                }
            }
            builder.show();
        }
    }
}
