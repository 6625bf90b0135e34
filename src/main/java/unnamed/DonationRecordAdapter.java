/*
 * Adapter for a list of donation records. Each row shows the record's content text. For types 1
 * and 2, a four-character phrase is coloured and underlined and an icon is shown. Tapping the text
 * is ignored when the guest dialog appears. Otherwise, order status "0" opens a form screen for a
 * result, and any other status posts a request to the server. The submitting flag blocks a second
 * request until ApplyHelpCallback or DonateCallback clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class DonationRecordAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity activity;
    /**
     * Starts as an empty list so getCount works before setItems. setItems keeps the caller's list
     * by reference and does not notify, so new rows appear only after notifyDataSetChanged or a
     * rebind.
     */
    private List<MedicinePayrecordEx> items;

    /**
     * Index of the row last tapped, read through getSelectedPosition.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public DonationRecordAdapter(Activity activity) {
        super();
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    public void setItems(List<MedicinePayrecordEx> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.drug_donation_info_item, null);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iTriange);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_donation);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder.iconView, holder.contentView,
                this.items.get(position).getContent(), this.items.get(position).getType());
        // The position is reset on every bind. A recycled view therefore carries its current row,
        // which onClick casts back to an int to find the record.
        holder.contentView.setTag(new Integer(position));
        holder.contentView.setOnClickListener(this);
        return convertView;
    }

    /**
     * True while a sendDonation or applyHelp request is pending. It is package-private so the two
     * callbacks can clear it.
     */
    boolean submitting = false;

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_donation: {
                // When showGuestDialogIfNeeded returns true, the tap does nothing further.
                if (!DialogHelper.showGuestDialogIfNeeded(activity)) {
                    selectedPosition = (int) v.getTag();
                    MedicinePayrecordEx item = items.get(selectedPosition);
                    // Type "1": status "0" opens MyDonationActivity with request code 2, and any
                    // other status sends the donation message. Type "2": status "0" opens
                    // FreeGetMedicineActivity with request code 1, and any other status applies
                    // for help. Other types do nothing.
                    if ("1".equals(item.getType())) {

                        if ("0".equals(item.getOrderStatus())) {
                            Intent intent = new Intent(activity, MyDonationActivity.class);
                            intent.putExtra("medicineId", item.getMedicineId());
                            intent.putExtra("applyId", "" + item.getApplyId());
                            intent.putExtra("medicineName", item.getMedicineName());
                            activity.startActivityForResult(intent, 2);
                        } else {
                            // Taps are dropped while a request is pending, so a quick double tap
                            // sends only one request.
                            if (!submitting) {
                                submitting = true;
                                sendDonation(activity, "" + item.getApplyId(), "" + item.getDonationId());
                            }
                        }
                    } else if ("2".equals(item.getType())) {
                        if ("0".equals(item.getOrderStatus())) {
                            Intent intent = new Intent(activity, FreeGetMedicineActivity.class);
                            intent.putExtra("medicineId", item.getMedicineId());
                            intent.putExtra("donationId", "" + item.getDonationId());
                            intent.putExtra("medicineName", item.getMedicineName());
                            activity.startActivityForResult(intent, 1);
                        } else {
                            if (!submitting) {
                                submitting = true;
                                applyHelp(activity, "" + item.getApplyId(), "" + item.getDonationId());
                            }
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    class ViewHolder {
        private TextView contentView;
        private ImageView iconView;
    }

    /**
     * Styles the row text. For types 1 and 2, text before the phrase is grey, the four characters
     * from index on are coloured and underlined, and the rest is grey. Example: with the phrase at
     * 5 in 15 characters, the spans cover [0,5), [5,9) and [9,15). Any other type shows plain text
     * with the icon hidden but keeping its space.
     */
    private void bindView(ImageView iconView, TextView contentView, String content, String type) {
        if (content != null && content.length() > 0) {
            SpannableString sp = new SpannableString(content.toString());
            int typeVal = 0;
            // A null or empty type counts as 0 and takes the plain-text path. A type that is not a
            // number makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(type)) {
                typeVal = Integer.valueOf(type);
            }
            if (typeVal == 1 || typeVal == 2) {
                // Stays 0 when the type's phrase is absent, so the highlight then covers the first
                // four characters.
                int index = 0;
                if (typeVal == 1) {
                    if (content.contains("散播爱心")) {
                        index = content.indexOf("散播爱心");
                    }
                } else if (typeVal == 2) {
                    if (content.contains("免费领取")) {
                        index = content.indexOf("免费领取");
                    }
                }
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_color_666666));
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.font_fc676c));
                sp.setSpan(blackSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(orangeSpan, index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new UnderlineSpan(), index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_color_666666)), index + 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setHighlightColor(Color.TRANSPARENT);
                contentView.setText(sp);

                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.INVISIBLE);
                contentView.setText(content);
            }
        } else {
            iconView.setVisibility(View.INVISIBLE);
            contentView.setText("");
        }
    }

    /**
     * Posts applyId and donationId to "doctorMedicine_apply.action" with ApplyHelpCallback as the
     * listener. The ids are joined onto "" in onClick, so a null id is sent as the text "null".
     */
    public void applyHelp(Context context, String applyId, String donationId) {
        ApiClient.showLoading = true;
        RequestParams params = new RequestParams();
        params.addBodyParameter("applyId", "" + applyId);
        params.addBodyParameter("donationId", "" + donationId);
        ApiClient.postData(context, "doctorMedicine_apply.action", params, new ApplyHelpCallback(this, context));
    }

    /**
     * 发送捐赠消息
     */
    public void sendDonation(Context context, String applyId, String donationId) {
        // Sets the static loading flag, then posts the same two ids to
        // "doctorMedicine_sendMyDonation.action", with DonateCallback handling the reply and
        // clearing submitting.
        ApiClient.showLoading = true;
        RequestParams params = new RequestParams();
        params.addBodyParameter("applyId", "" + applyId);
        params.addBodyParameter("donationId", "" + donationId);
        ApiClient.postData(context, "doctorMedicine_sendMyDonation.action", params, new DonateCallback(this, context));
    }
}
