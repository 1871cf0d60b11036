/*
 * Shows a bottom-anchored dialog with two options: save the picture or cancel. Every constructor
 * inflates the content and wires both buttons up front, and the content is installed into the
 * window when showSavePicture is called. Choosing save notifies the optional listener before the
 * dialog is cancelled.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class SavePictureDialog extends AlertDialog{
	
	private View contentView;
	private TextView savePicView,cancelView;
	public SavePictureListener listener;
	
	public SavePictureDialog(Context context) {
		super(context);
		initViews();
	}

	protected SavePictureDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	protected SavePictureDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initViews();
	}
	
	private void initViews(){
		contentView = getLayoutInflater().inflate(R.layout.tm_detail_save_picture_dialog_layout, null);
		savePicView = (TextView) contentView.findViewById(R.id.tm_option_save_pic);
		cancelView = (TextView) contentView.findViewById(R.id.tm_option_cancel);
		bindClickListeners();
	}
	
	/**
	 * The content view and gravity are applied to the window after show(), so the dialog appears
	 * at the bottom with this layout.
	 */
	public void showSavePicture(){
		if(contentView!=null){
			show();
			Window window = getWindow();
			window.setContentView(contentView);
			window.setGravity(Gravity.BOTTOM);
		}
	}
	
	private void bindClickListeners(){
		savePicView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener is optional, so with none set, tapping save just closes the dialog.
				if(listener!=null){
					listener.onSavePicture();
				}
				cancel();
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}
	
	
	public void setListener(SavePictureListener listener) {
		this.listener = listener;
	}
	
	public static interface SavePictureListener{
		
		public void onSavePicture();
	}

}
