package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;

public class EpubMenuPopup {
	private static Dialog dialog;

	public static void show(Context context,EpubMenuListener listener) {
		try {
			View view = LayoutInflater.from(context).inflate(R.layout.epub_menu_pop, null);

			ImageView epub_img = (ImageView) view.findViewById(R.id.epub_img);

			MenuClickListener click = new MenuClickListener(listener);
			view.setOnClickListener(click);
			epub_img.setOnClickListener(click);
			dialog = new Dialog(context, R.style.epub_menu);
			dialog.setCancelable(true);
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					if (dialog == d) {
						dialog = null;
					}
				}
			});
			dialog.setContentView(view);

			Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
			layoutParams.width = display.getWidth();
			dialog.getWindow().setAttributes(layoutParams);

			dialog.show();
		} catch (Exception e) {

		}
	}

	public static class MenuClickListener implements android.view.View.OnClickListener {
		
		private EpubMenuListener listener;

		public MenuClickListener(EpubMenuListener listener) {
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			if (null != dialog) {
				if (dialog.isShowing()) {
					dialog.dismiss();
					switch (v.getId()) {
					case R.id.epub_img:
						if(listener != null){
							listener.onImageClick();
						}
						break;
					}
				}
			}
		}

	}
	
	public interface EpubMenuListener{
		void onImageClick();
	}
	

}
