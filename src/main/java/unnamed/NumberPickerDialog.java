/*
 * Picker dialog drawn straight into a window through WindowManager rather than as a Dialog. create
 * inflates the layout and wires its buttons, setData supplies the labels and starting index, and
 * show binds them and adds the view. Confirm dismisses and reports selectedIndex to the listener;
 * cancel and a tap on the background just dismiss. setData must come before show, because values
 * reach the picker only when show runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

public class NumberPickerDialog {
    private String title;

    private String[] values;

    public int selectedIndex;

    private Context context;

    private View rootView;
    private NumberPicker picker;
    private Button leftButton;
    private Button rightButton;
    private View background;
    private TextView titleView;

    private WindowManager windowManager;

    /**
     * Stops show from adding the same root view twice; dismiss clears it even when removal fails.
     */
    private boolean showing;

    public NumberPickerDialog.OnNumberSelectedListener listener;

    private NumberPickerDialog(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    public static NumberPickerDialog create(Context context, String title, NumberPickerDialog.OnNumberSelectedListener listener) {
        NumberPickerDialog dialog;
        dialog = new NumberPickerDialog(context);
        dialog.setListener(listener);
        dialog.setTitle(title);
        return dialog;
    }

    private void initViews() {
        rootView = View.inflate(context, ResourceIds.Layout.tm_detail_picker, null);

        titleView = (TextView) rootView.findViewById(ResourceIds.id.picker_title);

        // init picker
        picker = (NumberPicker) rootView.findViewById(ResourceIds.id.picker_picker);

        // init button
        leftButton = (Button) rootView.findViewById(ResourceIds.id.picker_left_btn);
        rightButton = (Button) rootView.findViewById(ResourceIds.id.picker_right_btn);

        background = rootView.findViewById(ResourceIds.Id.background);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rightButton.setText(ResourceIds.StringIds.tm_detail_confirm);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, so the window is already gone when the listener
                // runs.
                dismiss();
                if (listener != null) {
                    listener.onValueSelected(selectedIndex);
                }
            }
        });

        leftButton.setText(ResourceIds.StringIds.tm_detail_cancel);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String[] data, int defaultIndex) {
        this.values = data;
        // Stored as given; the picker receives it only on the next show.
        this.selectedIndex = defaultIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        if (!showing) {
            try {
                bindValues();
                showing = true;

                // A wrap-content window with a translucent pixel format, laid out within the
                // screen: an application window over an activity, as a toast window may be
                // refused there, else a toast window.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);

                params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                params.type = context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
                        : WindowManager.LayoutParams.TYPE_TOAST;
                params.format = PixelFormat.TRANSLUCENT;

                windowManager.addView(rootView, params);
            } catch (Exception e) {
                // A refused window leaves the dialog closed, so a later show tries again.
                showing = false;
            }
        }
    }

    public void dismiss() {
        try {
            showing = false;
            // Removal failures, such as the view not being attached, are ignored, so dismiss can
            // be called repeatedly.
            windowManager.removeView(rootView);
        } catch (Exception e) {
            //ignore
        }

    }

    private void bindValues() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (values != null) {
            // Indices run from 0 to length-1 and each shows the label at that index: three labels
            // give values 0, 1 and 2, and a selectedIndex of 1 starts on the second label.
            picker.setMaxValue(values.length - 1);
            picker.setMinValue(0);
            picker.setDisplayedValues(values);
            picker.setValue(selectedIndex);
            // Blocks focus for the picker's children, which keeps its inner editable field from
            // taking focus.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    // selectedIndex follows every scroll, so confirm reports the last value shown.
                    selectedIndex = newValue;
                }
            });
        }
    }

    public void setListener(NumberPickerDialog.OnNumberSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNumberSelectedListener {
        public void onValueSelected(int index);
    }
}
