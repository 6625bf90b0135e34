/*
 * Backs a searchable patient list where each row shows an avatar, a display name, the last message
 * with the search keyword highlighted and a formatted last post time. setData copies new rows into
 * a list the adapter owns and records the keyword used for highlighting. getView binds each row
 * through a shared holder field. The avatar is loaded only when its file exists under the app's
 * file directory; otherwise a default avatar is shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PatientListAdapter extends BaseAdapter {

    /**
     * Created in the constructor and refilled in place by setData, so the adapter never holds the
     * caller's list.
     */
    private List<TbContact> contacts;
    // 界面上下文
    private Context context;
    // ViewHolder缓存
    private ViewHolder holder;
    /**
     * Keyword passed to the highlighter for message text; it may be null.
     */
    private String keyword;

    /**
     * Copies the rows instead of keeping data, so later changes to the caller's list do not reach
     * the adapter. No notifyDataSetChanged is issued here, so the list redraws only when the
     * caller triggers it.
     */
    public void setData(List<TbContact> data, String keyword) {
        contacts.clear();
        contacts.addAll(data);
        this.keyword = keyword;
    }

    public PatientListAdapter(Context context) {
        this.context = context;
        this.contacts = new ArrayList<TbContact>();
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return contacts != null ? contacts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_clnic_patient_list_item, null);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.clnic_patient_item_avatar_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.clnic_patient_item_name_tv);
            holder.messageView = (TextView) convertView.findViewById(R.id.clnic_patient_item_message_tv);
            holder.timeView = (TextView) convertView.findViewById(R.id.clnic_patient_item_time_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TbContact contact = contacts.get(position);
        // A null element leaves whatever the recycled row showed before.
        if (contact != null) {
            holder.avatarView.setTag(position);
            if (!TextUtils.isEmpty(contact.getIconUrl())) {
                // Checks for the file at AppConfig.FILE_DIR followed by the icon URL; for example,
                // an icon "a/b.png" is looked up as FILE_DIR + "a/b.png", while the loader is
                // still given the bare URL.
                File file = new File(AppConfig.FILE_DIR + contact.getIconUrl());
                if (file.exists()) {
                    ImageLoaderHelper.display(holder.avatarView, contact.getIconUrl());
                } else {
                    holder.avatarView.setImageDrawable(SlidingLayoutStack.getDefaultAvatar());
                }
            } else {
                holder.avatarView.setImageDrawable(SlidingLayoutStack.getDefaultAvatar());
            }
            String name = null;
            // A remark takes the place of the name even when it is empty, since only a null remark
            // falls back to the name.
            if (contact.getRemark() != null) {
                name = contact.getRemark();
            } else {
                name = contact.getName();
            }
            holder.nameView.setText(name);
            holder.messageView.setText(StringUtils.highlightKeyword(contacts.get(position).getLastContent(), keyword));

            // The time shows only when there is a last message; rows without one hide the time
            // view, which also hides any time left by a recycled row.
            if (contacts.get(position).getLastContent() != null) {
                String time = StringUtils.format(ReplyTimeFormatter.formatReplyTime(context, contacts.get(position).getLastPostTime(), true), "");
                holder.timeView.setText(time);
                holder.timeView.setVisibility(View.VISIBLE);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    /**
     * Child views looked up once per inflated row and kept in the row's tag.
     */
    class ViewHolder {
        private CircleImageView avatarView;
        private TextView nameView, timeView, messageView, unusedView;
        private LinearLayout itemLayout;
    }

}
