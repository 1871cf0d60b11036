/*
 * Bottom-aligned dialog offering save-picture and cancel options. The custom layout is inflated in
 * every constructor but installed only through showDialog(). Save calls the optional listener and
 * then cancels the dialog, while cancel just cancels it.
 */
package com.tmall.wireless.detail.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import unnamed.R;

public class TMSavePictureDialog extends AlertDialog {

	private View contentView;
	private TextView saveButton;
	private TextView cancelButton;
	
	public interface SavePictureListener{
		void savePic();
	}
	
	private SavePictureListener listener;
	
    public TMSavePictureDialog(Context context) {
        super(context);
        initView();
    }

    protected TMSavePictureDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    protected TMSavePictureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }
    
    private void initView(){
    	contentView = getLayoutInflater().inflate(R.layout.tm_detail_save_picture_dialog_layout, null);
        saveButton = (TextView) contentView.findViewById(R.id.tm_option_save_pic);
        cancelButton = (TextView) contentView.findViewById(R.id.tm_option_cancel);
        bindListeners();
    }
    
    /**
     * The content view and gravity are applied after show(), so they override the layout
     * AlertDialog installs while showing.
     */
    public void showDialog(){
    	if(contentView != null){
    		show();
    		Window window = getWindow();
    		window.setContentView(contentView);
    		window.setGravity(Gravity.BOTTOM);
    	}
    }

    private void bindListeners(){
    	saveButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.savePic();
				}
				// Cancelling after the callback also triggers any cancel listener set on the
				// dialog.
				cancel();
			}});
    	
    	cancelButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				cancel();
			}});
    }
    
    /**
     * May be null; save then only closes the dialog.
     */
    public void setListener(SavePictureListener listener) {
		this.listener = listener;
	}
}
