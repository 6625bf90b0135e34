/*
 * Binds IntegralTaskEx entries to rows that show an icon, remark, name and an action button, and
 * routes button taps by each entry's button state. getView fills or reuses a holder and stores the
 * entry on the button's tag. onClick serves every button: it reads that tag back and then opens a
 * link, records an event before opening the link, or does nothing, depending on the state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;

import java.util.List;

import org.json.JSONException;

/**
 * 积分兑换适配器
 */
public class IntegralExchangeAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    private List<IntegralTaskEx> items;

    public IntegralExchangeAdapter(Context context,List<IntegralTaskEx> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralExchangeHolder holder = null;
        // A new row inflates the layout once and keeps its child views in a holder on the row tag;
        // a recycled row gets the holder back and skips the findViewById calls.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.account_integral_exchange_item,null);
            holder = new IntegralExchangeHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.exchange_activity_icon);
            holder.exchangeBtn = (TextView) convertView.findViewById(R.id.exchange_btn);
            holder.countText = (TextView) convertView.findViewById(R.id.integral_count_text);
            holder.introText = (TextView) convertView.findViewById(R.id.introduce_text);
            convertView.setTag(holder);
        }else{
            holder = (IntegralExchangeHolder) convertView.getTag();
        }
        IntegralTaskEx item = items.get(position);
        ImageLoaderHelper.displayImage(holder.icon, item.getIconUrl());
        holder.countText.setText(item.getRemark());
        holder.introText.setText(item.getItemName());
        holder.exchangeBtn.setText(item.getBtnText());
        holder.exchangeBtn.setOnClickListener(this);
        // Only state "0" disables the button; any other value, including null, leaves it tappable.
        // Both branches are needed because a recycled row may still be disabled.
        if ("0".equals(item.getBtnState())){
            holder.exchangeBtn.setEnabled(false);
        }else{
            holder.exchangeBtn.setEnabled(true);
        }
        // The entry goes on the button's tag so onClick knows which row was tapped, since one
        // listener serves every button.
        holder.exchangeBtn.setTag(item);
        return convertView;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.exchange_btn:
                // Guests see a dialog and nothing else happens; the actions below run only when
                // showGuestDialogIfNeeded returns false.
                if (!DialogHelper.showGuestDialogIfNeeded(context)) {
                    IntegralTaskEx itemTag = (IntegralTaskEx) view.getTag();
                    // State "1" opens the link together with the entry, and a JSONException from
                    // that call is only printed. State "3" records the entry's event id before
                    // opening its link, "2" opens the link only, and any other state does nothing.
                    if ("1".equals(itemTag.getBtnState())){
                        try {
                            LinkOpener.openLink(context, itemTag.getLinkText(), itemTag);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if ("3".equals(itemTag.getBtnState())){
                        AppUtils.trackEvent(context, itemTag.getEventId());
                        LinkOpener.open(context, itemTag.getLinkText());
                    }else if ("2".equals(itemTag.getBtnState())){
                        LinkOpener.open(context, itemTag.getLinkText());
                    }
                }
                break;
        }
    }
    class IntegralExchangeHolder{
        ImageView icon;
        TextView exchangeBtn;
        TextView introText;
        TextView countText;
    }
}
