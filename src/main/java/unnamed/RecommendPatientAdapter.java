/*
 * Shows recommended patients as rows with an avatar, a name and a block of label tags, reusing row
 * views through a holder kept in each view's tag. getView uses the default avatar when there is no
 * icon URL, hides the divider under the last row, and passes non-empty mark lists to addMarkTags.
 * addMarkTags is public, static and works on any LinearLayout container. It packs tags left to
 * right into horizontal rows and opens a new row when the next tag does not fit in the width left.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.MarkRecData;

import java.util.List;

public class RecommendPatientAdapter extends BaseAdapter {
    Activity activity;
    List<ContactEx> contacts;

    public RecommendPatientAdapter(Activity activity, List<ContactEx> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        // contacts must be non-null, since no empty fallback exists here.
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendViewHolder holder;
        if (convertView == null) {
            holder = new RecommendViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.home_activity_recomend_patient_lable_list_item, null);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.recomendpatient_headIV);
            holder.nameView = (TextView) convertView.findViewById(R.id.recomendpatient_nameTV);
            holder.underline = convertView.findViewById(R.id.underline);
            holder.tagContainer = (LinearLayout) convertView.findViewById(R.id.ll_content_tag);
            convertView.setTag(holder);
        } else {
            holder = (RecommendViewHolder) convertView.getTag();
        }
        // The last row hides its underline, so the list ends without a trailing divider.
        if (position == contacts.size() - 1) {
            holder.underline.setVisibility(View.GONE);
        } else {
            holder.underline.setVisibility(View.VISIBLE);
        }
        ContactEx enity = contacts.get(position);
        String avatarUrl = enity.getIconUrl();
        if (TextUtils.isEmpty(avatarUrl)) {
            holder.avatar.setImageResource(R.drawable.avatars_icon);
        } else {
            ImageLoaderHelper.displayImage(holder.avatar, avatarUrl);
        }
        holder.nameView.setText(enity.getName());
        List<MarkRecData> markDatas = enity.getMarks();
        // Tags are rebuilt on every bind because addMarkTags first empties the container, so a
        // recycled row never keeps another contact's tags. Passing false caps them at two rows.
        if (markDatas != null && markDatas.size() > 0) {
            holder.tagContainer.setVisibility(View.VISIBLE);
            addMarkTags(activity, holder.tagContainer, markDatas, false);
        } else {
            holder.tagContainer.setVisibility(View.GONE);
        }


        return convertView;
    }

    class RecommendViewHolder {
        CircleImageView avatar;
        TextView nameView;
        View underline;
        LinearLayout tagContainer;
    }

    /**
     * 生成标签view
     *
     * @param activity  上下文
     * @param container 标签需要添加的容器View
     * @param markDatas 用户标签数据
     * @param dealTag   是否显示全部行，为false时最多显示两行
     */
    public static void addMarkTags(Activity activity, LinearLayout container, List<MarkRecData> markDatas, boolean dealTag) {
        container.removeAllViews();
        LinearLayout layout = new LinearLayout(activity);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(linearParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The width of one row is the screen width less 90 dip in pixels. For example, 1080 px at
        // density 3 leaves 1080 − 270 = 810 px.
        int linearLayoutWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 90.0F);
        int left = linearLayoutWidth;
        int markLength = 0;
        int lineNub = 0;
        for (int i = 0; i < markDatas.size(); i++) {
            View tagView = View.inflate(activity, R.layout.tag, null);
            TextView textView = (TextView) tagView.findViewById(R.id.tv_tag);
            MarkRecData markRecData = markDatas.get(i);
            //TODO 动态修改布局
            textView.setTextSize(13);
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
            // The margin and padding values are raw pixels, not dip.
            textParams.setMargins(0, 0, 10, 0);
            textView.setPadding(8, 8, 8, 8);
            if ("1".equals(markRecData.getHighlight())) {
                textView.setTextColor(activity.getResources().getColor(R.color.text_color_33cc66));
                textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_green_nor));
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.account_kuang));
                textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_normal));
            }
            textView.setText(markDatas.get(i).getMarkName());
            // measure(0, 0) passes UNSPECIFIED specs, which yields the tag's natural width.
            tagView.measure(0, 0);
            markLength = tagView.getMeasuredWidth();
            // Example with 810 px rows and 300 px tags: the space left goes 810 → 510 → 210, then
            // the third tag (300 ≥ 210) closes row one and starts row two at 810. A tag exactly as
            // wide as the space left also moves down.
            if (markLength >= left) {
                container.addView(layout);
                lineNub++;
                // Without dealTag, the tag that would open a third row ends the method. With five
                // 300 px tags, the rows hold tags 1–2 and 3–4, and tag 5 is not shown.
                if (lineNub == 2 && !dealTag) {
                    layout = new LinearLayout(activity);
                    return;
                }
                layout = new LinearLayout(activity);
                linearParams.setMargins(0, 10, 0, 0);
                layout.setLayoutParams(linearParams);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                left = linearLayoutWidth;
            }
            // The tag stores the mark's index in markDatas.
            textView.setTag(new Integer(i));
            left -= markLength;
            layout.addView(tagView);
        }

        // The last, partly filled row is added here. Otherwise a row is added only when a tag
        // overflows it.
        if (layout.getChildCount() > 0) {
            container.addView(layout);
        }
    }

}
