/*
 * The foot-measuring module's modal dialog: a message with a positive and a negative button. Built
 * with the Builder; by default it is a standard alert dialog, and with setLayoutId it uses that
 * layout instead, which must hold a text view dialog_message and the buttons positiveButton and
 * negativeButton (a button without a listener is hidden). A tap on a button calls its listener with
 * the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE; the listener dismisses the dialog if it wants.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tmall.wireless.detail.foot.R;

/**
 * Builder.create picks one of two paths by layoutId. With no layout it hands message, texts and
 * listeners to a platform AlertDialog.Builder. With a layout it inflates it into a new instance of
 * this class and fills the found views through bindButton, which wires each button to its
 * listener. Builder setters only store values and return the builder, so they can be called in any
 * order before create.
 */
public class TmDetailDiginetModalAlertDialog extends Dialog {

    /**
     * Uses the default dialog theme of the context; create builds the custom-layout dialog with
     * this constructor.
     */
    public TmDetailDiginetModalAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Stays 0 unless setLayoutId is called, and 0 makes create build the standard alert
         * dialog.
         */
        private int layoutId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Keeps the resource's styled text as a CharSequence; an unknown id throws
         * Resources.NotFoundException.
         */
        public Builder setMessage(int messageId) {
            this.message = context.getText(messageId);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * toString drops any styling of the resource text before delegating to the String
         * overload.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId).toString(), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId).toString(), listener);
        }

        public Dialog create() {
            if (layoutId == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
                // A button is added only when it has a listener, so text given without a listener
                // shows no button, matching how bindButton hides it.
                if (positiveListener != null) {
                    builder.setPositiveButton(positiveText, positiveListener);
                }
                if (negativeListener != null) {
                    builder.setNegativeButton(negativeText, negativeListener);
                }
                return builder.create();
            }
            final TmDetailDiginetModalAlertDialog dialog = new TmDetailDiginetModalAlertDialog(context);
            // Must come before setContentView, since the window rejects feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View content = View.inflate(context, layoutId, null);
            // A layout without dialog_message yields null here and the message is simply not
            // shown; a view of another type fails the cast.
            TextView messageView = (TextView) content.findViewById(R.id.dialog_message);
            if (messageView != null) {
                messageView.setText(message);
            }
            bindButton(dialog, (TextView) content.findViewById(R.id.positiveButton), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (TextView) content.findViewById(R.id.negativeButton), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(content);
            return dialog;
        }

        private static void bindButton(final Dialog dialog, TextView button, CharSequence text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // A layout lacking this button id leaves nothing to bind, so the missing button is
            // skipped silently.
            if (button == null) {
                return;
            }
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            // A null text keeps whatever label the layout itself defines for the button.
            if (text != null) {
                button.setText(text);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets this dialog and which, for example BUTTON_NEGATIVE; the
                    // dialog stays open unless the listener dismisses it.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
