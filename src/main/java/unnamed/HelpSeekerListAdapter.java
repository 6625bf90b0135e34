/*
 * Shows the help seekers who asked for one donated medicine, each row with an avatar, a name and a
 * donate button whose label follows the apply's status. getView attaches fresh listeners on each
 * bind: a row tap opens the seeker's contact, and a button tap posts the donation. The donation's
 * callback then updates the apply's status and the applied flag before redrawing. The fields are
 * package-visible because those listeners read items, context and donationId directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.List;

public class HelpSeekerListAdapter extends BaseAdapter {
    List<MedicineApplyEx> items;
    Context context;
    String donationId;

    /**
     * DonateResponseCallback sets this to true when a donation succeeds for one of the first three
     * rows; nothing in this class resets it.
     */
    boolean applied = false;

    public HelpSeekerListAdapter(Context context, List<MedicineApplyEx> data, String donationId) {
        this.context = context;
        this.items = data;
        this.donationId = donationId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.view_community_help_seeker_listview_item, null);

            holder.avatar = (CircleImageView) convertView.findViewById(R.id.helpseeker_haed_iv);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_helpseekerName_tv);
            holder.donateButton = (TextView) convertView.findViewById(R.id.helpseeker_donation_to_him);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String icon = items.get(position).getIconUrl();
        // An empty or null icon URL falls back to the bundled avatar, so a recycled row does not
        // keep the previous seeker's picture.
        if (TextUtils.isEmpty(icon)) {
            holder.avatar.setImageResource(R.drawable.avatars_icon);
        } else {
            ImageLoaderHelper.displayImage(holder.avatar, icon);
        }
        String name = items.get(position).getName();
        // An empty or null name is shown as "匿名" (anonymous).
        holder.nameText.setText(TextUtils.isEmpty(name) ? "匿名" : name);

        bindDonateButton(position, holder);

        // Listeners are recreated on every bind so they capture this call's position rather than
        // the position from the row's earlier use.
        convertView.setOnClickListener(new HelpSeekerItemClickListener(this, position));

        holder.donateButton.setOnClickListener(new DonateButtonListener(this, position));

        return convertView;
    }

    /**
     * Maps the status to the button's look. "0" gives the tappable white "捐给TA" (donate to them)
     * on the button background. "1", "2" and "3" give grey applied, agreed and ignored labels with
     * no background. Any other status changes nothing, leaving what the recycled row last showed.
     */
    private void bindDonateButton(int position, ViewHolder holder) {
        String status = items.get(position).getStatus();
        if ("0".equals(status)) {
            holder.donateButton.setText("捐给TA");
            holder.donateButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.donateButton.setBackgroundResource(R.drawable.button_determine_onclick);

        } else if ("1".equals(status)) {
            holder.donateButton.setText("已申请");
            holder.donateButton.setTextColor(context.getResources().getColor(R.color.text_color_797979));
            holder.donateButton.setBackgroundDrawable(null);

        } else if ("2".equals(status)) {
            holder.donateButton.setText("已同意");
            holder.donateButton.setTextColor(context.getResources().getColor(R.color.text_color_797979));
            holder.donateButton.setBackgroundDrawable(null);
        } else if ("3".equals(status)) {
            holder.donateButton.setText("已忽略");
            holder.donateButton.setTextColor(context.getResources().getColor(R.color.text_color_797979));
            holder.donateButton.setBackgroundDrawable(null);
        }
    }

    public boolean isApplied() {
        return applied;
    }

    class ViewHolder {
        CircleImageView avatar;
        TextView nameText;
        TextView donateButton;
    }

}
