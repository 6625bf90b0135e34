/*
 * A dropdown popup that holds a one-item list and is anchored below a given view. The constructor
 * builds the ListView and the PopupWindow once, and show() positions and displays them. A tap on
 * the item goes through PopMenuItemClick, which calls the listener set by setListener and then
 * dismisses the popup, unless a guest prompt is shown instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class PopMenu {
    private Context context;
    private List<String> items = new ArrayList<String>();
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Must be set before an item is tapped; PopMenuItemClick calls it with no null check.
     */
    PopMenuListener listener;

    public interface PopMenuListener {
        public void onItemSelected();
    }

    public PopMenu(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        items.add("设置备注名");

        View view = inflater.inflate(R.layout.control_popmenu, null);
        listView = (ListView) view.findViewById(R.id.popmenu_lv);
        listView.setAdapter(new StringListAdapter(context, items));
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        listView.setItemsCanFocus(false);

        popupWindow = new PopupWindow(view, context.getResources()
                .getDimensionPixelSize(R.dimen.popmenu_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, outside touches and the back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        listView.setOnItemClickListener(new PopMenuItemClick(this, context));
    }

    public void show(View view) {

        popupWindow.showAsDropDown(view,
                -context.getResources().getDimensionPixelSize(R.dimen.margin16),
                context.getResources().getDimensionPixelSize(R.dimen.margin10));

        // These flags are set after showing, so update() is needed for them to take effect.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setListener(PopMenuListener listener) {
        this.listener = listener;
    }
}
