/*
 * The plain dialogs of the detail page: a title, a message and up to three buttons. The listener
 * given with the buttons hears the index of the button tapped (0 for the first); a single button
 * set with setButton just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CommonDialog {

    public static class DialogBuilder {
        private final AlertDialog.Builder builder;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void setTitle(CharSequence title) {
            builder.setTitle(title);
        }

        public void setMessage(CharSequence message) {
            builder.setMessage(message);
        }

        public void setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        public void setButton(String text) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * The last button is the positive one; with two or three, the first is the negative one and
         * a third sits in the middle as the neutral one.
         */
        public void setButtons(String[] items, DialogInterface.OnClickListener listener) {
            int last = items.length - 1;
            builder.setPositiveButton(items[last], indexed(listener, last));
            if (last >= 1) {
                builder.setNegativeButton(items[0], indexed(listener, 0));
            }
            if (last >= 2) {
                builder.setNeutralButton(items[1], indexed(listener, 1));
            }
        }

        public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
        }

        public AlertDialog create() {
            return builder.create();
        }

        private static DialogInterface.OnClickListener indexed(final DialogInterface.OnClickListener listener, final int index) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick(dialog, index);
                }
            };
        }
    }
}
