/*
 * Static builders for one menu dialog layout with a title and up to five rows. The one- to
 * three-item variants pass null for the unused rows. Rows two to five are hidden when their text
 * is empty; otherwise each gets a click listener that dismisses the dialog and calls the matching
 * MenuListener method. The favorite variant can instead fill row one from an asynchronous
 * favorite-status reply.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

public class MenuDialogs {
	public static void showOneItemMenu(Context context, String title,
			String item1, MenuListener menuListener) {
		showFiveItemMenu(context, title, item1, null, null, null, null,
				menuListener);
	}

	public static void showTwoItemMenu(Context context, String title,
			String item1, String item2, MenuListener menuListener) {
		showFiveItemMenu(context, title, item1, item2, null, null, null,
				menuListener);
	}

	public static void showThreeItemMenu(Context context, String title,
			String item1, String item2, String item3, MenuListener menuListener) {
		showFiveItemMenu(context, title, item1, item2, item3, null, null,
				menuListener);
	}

	/**
	 * itemId becomes the favorite id; when it is empty, row one shows item1 as in the plain menu.
	 */
	public static void showThreeItemFavoriteMenu(Context context, String title,
			String item1, String item2, String item3,
			MenuListener menuListener, String itemId,
			FavoriteTemplateLongClickListener.OnCheckedListener listener) {
		showFiveItemFavoriteMenu(context, title, item1, item2, item3, null,
				null, menuListener, itemId, listener);
	}

	public static void showFiveItemMenu(Context context, String title,
			String item1, String item2, String item3, String item4,
			String item5, MenuListener menuListener) {

		View menuView = LayoutInflater.from(context).inflate(
				R.layout.dialog_menu_select, null);

		// Cancelable, so the back key closes the dialog without calling any MenuListener method.
		final Dialog dialog = new Dialog(context, R.style.officeDialog);
		dialog.setCancelable(true);
		dialog.setContentView(menuView);

		TextView dialog_menu_title_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_title_text);
		LinearLayout dialog_menu_itme1 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme1);
		TextView dialog_menu_itme1_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme1_text);
		LinearLayout dialog_menu_itme2 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme2);
		TextView dialog_menu_itme2_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme2_text);
		LinearLayout dialog_menu_itme3 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme3);
		TextView dialog_menu_itme3_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme3_text);
		LinearLayout dialog_menu_itme4 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme4);
		TextView dialog_menu_itme4_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme4_text);
		LinearLayout dialog_menu_itme5 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme5);
		TextView dialog_menu_itme5_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme5_text);

		dialog_menu_title_text.setText(title);
		// Row one's visibility is never set here, so it keeps whatever the layout gives it, even
		// when item1 is empty.
		dialog_menu_itme1_text.setText(item1);
		// Every row listener checks for null, so a null menuListener only dismisses the dialog.
		dialog_menu_itme1.setOnClickListener(new MenuFirstItemAltListener(
				dialog, menuListener));

		// TextUtils.isEmpty treats null and "" alike, so each null item passed by the shorter
		// variants hides its row.
		if (TextUtils.isEmpty(item2)) {
			dialog_menu_itme2.setVisibility(View.GONE);
		} else {
			dialog_menu_itme2.setVisibility(View.VISIBLE);
			dialog_menu_itme2_text.setText(item2);
			dialog_menu_itme2.setOnClickListener(new MenuSecondItemAltListener(
					dialog, menuListener));
		}

		if (TextUtils.isEmpty(item3)) {
			dialog_menu_itme3.setVisibility(View.GONE);
		} else {
			dialog_menu_itme3.setVisibility(View.VISIBLE);
			dialog_menu_itme3_text.setText(item3);
			dialog_menu_itme3.setOnClickListener(new MenuThirdItemAltListener(
					dialog, menuListener));
		}

		if (TextUtils.isEmpty(item4)) {
			dialog_menu_itme4.setVisibility(View.GONE);
		} else {
			dialog_menu_itme4.setVisibility(View.VISIBLE);
			dialog_menu_itme4_text.setText(item4);
			dialog_menu_itme4.setOnClickListener(new MenuFourthItemListener(
					dialog, menuListener));
		}

		if (TextUtils.isEmpty(item5)) {
			dialog_menu_itme5.setVisibility(View.GONE);
		} else {
			dialog_menu_itme5.setVisibility(View.VISIBLE);
			dialog_menu_itme5_text.setText(item5);
			dialog_menu_itme5.setOnClickListener(new MenuFifthItemListener(
					dialog, menuListener));
		}

		dialog.show();
	}

	/**
	 * Builds the same layout as showFiveItemMenu. The difference is row one, which can take its
	 * label, visibility and checked callback from FavoriteStatusHandler instead of from item1.
	 */
	public static void showFiveItemFavoriteMenu(Context context, String title,
			String item1, String item2, String item3, String item4,
			String item5, MenuListener menuListener, String favoriteId,
			FavoriteTemplateLongClickListener.OnCheckedListener favoriteListener) {

		View menuView = LayoutInflater.from(context).inflate(
				R.layout.dialog_menu_select, null);

		final Dialog dialog = new Dialog(context, R.style.officeDialog);
		dialog.setCancelable(true);
		dialog.setContentView(menuView);

		TextView dialog_menu_title_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_title_text);
		LinearLayout dialog_menu_itme1 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme1);
		TextView dialog_menu_itme1_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme1_text);
		LinearLayout dialog_menu_itme2 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme2);
		TextView dialog_menu_itme2_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme2_text);
		LinearLayout dialog_menu_itme3 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme3);
		TextView dialog_menu_itme3_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme3_text);
		LinearLayout dialog_menu_itme4 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme4);
		TextView dialog_menu_itme4_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme4_text);
		LinearLayout dialog_menu_itme5 = (LinearLayout) menuView
				.findViewById(R.id.dialog_menu_itme5);
		TextView dialog_menu_itme5_text = (TextView) menuView
				.findViewById(R.id.dialog_menu_itme5_text);

		dialog_menu_title_text.setText(title);
		// With an id, item1 is ignored and row one stays hidden until FavoriteStatusHandler
		// receives status 0 or 1. Any other reply leaves the row hidden.
		if (!TextUtils.isEmpty(favoriteId)) {// 查询收藏状态
			dialog_menu_itme1.setVisibility(View.GONE);
			// Cleared only for this request; FavoriteStatusHandler sets it back to true in each of
			// its callbacks.
			ApiClient.showLoading = false;
			FavoriteRequests.readFavoriteStatus(context, favoriteId,
					new FavoriteStatusHandler(dialog_menu_itme1,
							favoriteListener, dialog_menu_itme1_text));// 查询
		} else {
			dialog_menu_itme1_text.setText(item1);
		}
		// The listener is attached even while the row is hidden, so it works as soon as the reply
		// makes the row visible.
		dialog_menu_itme1.setOnClickListener(new MenuFirstItemListener(dialog,
				menuListener));

		if (TextUtils.isEmpty(item2)) {
			dialog_menu_itme2.setVisibility(View.GONE);
		} else {
			dialog_menu_itme2.setVisibility(View.VISIBLE);
			dialog_menu_itme2_text.setText(item2);
			dialog_menu_itme2
					.setOnClickListener(new MenuSecondItemListener(dialog,
							menuListener));
		}

		if (TextUtils.isEmpty(item3)) {
			dialog_menu_itme3.setVisibility(View.GONE);
		} else {
			dialog_menu_itme3.setVisibility(View.VISIBLE);
			dialog_menu_itme3_text.setText(item3);
			dialog_menu_itme3
					.setOnClickListener(new MenuThirdItemListener(dialog,
							menuListener));
		}

		if (TextUtils.isEmpty(item4)) {
			dialog_menu_itme4.setVisibility(View.GONE);
		} else {
			dialog_menu_itme4.setVisibility(View.VISIBLE);
			dialog_menu_itme4_text.setText(item4);
			// The Alt and plain listener classes both dismiss and then call the same MenuListener
			// method, so which one is used does not change behavior.
			dialog_menu_itme4
					.setOnClickListener(new MenuFourthItemAltListener(dialog,
							menuListener));
		}

		if (TextUtils.isEmpty(item5)) {
			dialog_menu_itme5.setVisibility(View.GONE);
		} else {
			dialog_menu_itme5.setVisibility(View.VISIBLE);
			dialog_menu_itme5_text.setText(item5);
			dialog_menu_itme5
					.setOnClickListener(new MenuFifthItemAltListener(dialog,
							menuListener));
		}

		dialog.show();
	}

	/**
	 * Each method is called only for the row tapped, after the dialog has been dismissed.
	 */
	public interface MenuListener {
		/**
		 * 第一个选项
		 */
		void onFirstItem();

		/**
		 * 第二个选项
		 */
		void onSecondItem();

		/**
		 * 第三个选项
		 */
		void onThirdItem();

		/**
		 * 第四个选项
		 */
		void onFourthItem();

		/**
		 * 第五个选项
		 */
		void onFifthItem();
	}

	/**
	 * Every callback is a no-op, so a subclass overrides only the rows it uses.
	 */
	public static class EmptyMenuListener implements MenuListener {
		@Override
		public void onFirstItem() {
		}

		@Override
		public void onSecondItem() {
		}

		@Override
		public void onThirdItem() {
		}

		@Override
		public void onFourthItem() {
		}

		@Override
		public void onFifthItem() {
		}
	}
}
