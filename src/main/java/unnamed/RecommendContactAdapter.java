/*
 * Adapter that shows recommended contacts as cells a quarter of the screen wide, each with avatar,
 * name or a placeholder, and section. A tap on a cell opens a destination chosen by the contact's
 * numeric type string: a clinic information screen, ContactManager or ChatNavigator. Each cell's
 * layout carries a map with its position and holder, so the single onClick can find the contact.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendContactAdapter extends BaseAdapter implements View.OnClickListener {

    private List<TbContact> doctors;
    private boolean clickable = true;
    private Activity activity;
    private int type;
    private Activity screenActivity;
    public DoctorItemListener listener;

    /**
     * Leaves doctors and screenActivity null, so getCount returns 0 and the list never asks this
     * adapter for a view.
     */
    public RecommendContactAdapter(Activity activity) {
        this.activity = activity;
    }

    public RecommendContactAdapter(Activity activity, List<TbContact> doctors, int type) {
        this.doctors = doctors;
        this.activity = activity;
        this.type = type;
        // screenActivity is only used to measure the screen width for cell sizing.
        this.screenActivity = activity;
    }

    public void setListener(DoctorItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return doctors != null ? doctors.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Without a list this returns the Integer 0 rather than a contact.
        return doctors != null ? doctors.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.recommlist_item, null);
            holder = new DoctorItemHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.recomenddoctor_icron);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
            // Width is set only when a row is inflated; recycled rows keep the quarter-screen
            // width.
            holder.itemLayout.getLayoutParams().width = DensityUtils.getScreenWidth(screenActivity) / 4;
            holder.nameView = (TextView) convertView.findViewById(R.id.recomenddoctor_name);
            holder.departmentView = (TextView) convertView.findViewById(R.id.recomenddoctor_department);
            convertView.setTag(holder);
        } else {
            holder = (DoctorItemHolder) convertView.getTag();
        }
        // Type 1 disables every cell's layout; other types re-enable it on each bind because rows
        // are recycled.
        if (type == 1) {
            holder.itemLayout.setEnabled(false);
        } else {
            holder.itemLayout.setEnabled(true);
        }

        // A null or empty icon URL falls back to the default avatar drawable.
        if (TextUtils.isEmpty(doctors.get(position).getIconUrl())) {
            holder.avatarView.setImageResource(R.drawable.avatars_icon);
        } else {
            ImageLoaderHelper.displayImage(holder.avatarView, doctors.get(position).getIconUrl());
        }

        String name = doctors.get(position).getName();
        holder.nameView.setText(TextUtils.isEmpty(name) ? "匿名" : name);
        if (doctors.get(position).getSection() != null) {
            holder.departmentView.setText(doctors.get(position).getSection());
        } else {
            holder.departmentView.setText("");
        }
        // A new map replaces the previous tag on each bind, so a recycled layout always reports
        // its current position.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("position", new Integer(position));
        map.put("ViewHolder", holder);
        holder.itemLayout.setTag(map);
        holder.itemLayout.setOnClickListener(this);
        return convertView;
    }

    class DoctorItemHolder {
        ImageView avatarView;
        TextView nameView;
        TextView departmentView;
        LinearLayout itemLayout;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = (Map<String, Object>) v.getTag();
        int index = (Integer) map.get("position");
        DoctorItemHolder holder = (DoctorItemHolder) map.get("ViewHolder");
        switch (v.getId()) {
            case R.id.ll_item:
                // Integer.parseInt throws NumberFormatException for a null or non-numeric type;
                // types other than 1, 2 and 3 do nothing.
                int type = Integer.parseInt(doctors.get(index).getType());
                if (1 == type) {
                    Intent intent = new Intent(activity, DoctorClinicInformationActivity.class);
                    intent.putExtra("doctorId", String.valueOf(doctors.get(index).getId()));
                    activity.startActivity(intent);
                } else if (2 == type) {
                    ContactManager.openContact(activity, doctors.get(index).getId(), doctors.get(index).getType());
                } else if (3 == type) {
                    ChatNavigator.openContact(activity, doctors.get(index).getId(), "0");
                }
                break;
        }
    }

    /**
     * Callback for two actions, each given a label and a value; setListener stores it in the
     * public listener field.
     */
    public interface DoctorItemListener {
        public void onFirstAction(String label, String value);

        public void onSecondAction(String label, String value);
    }
}
