/*
 * Shows group chats as rows with an icon, a name, a member count in brackets, a marker for
 * official groups and a detail line. On each bind, the name's maximum width is recomputed from the
 * screen width minus a fixed margin and the measured widths of the count and arrow views. This
 * leaves room for the count and arrow beside the name. The list can be replaced with setContacts,
 * and getCount treats a null list as empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊列表
 * 
 */
public class GroupChatAdapter extends BaseAdapter {

  /**
   * Replaced wholesale by setContacts; it may be null, which getCount reports as zero rows.
   */
  private List<TbContact> contacts;

  private Context context;

  private LayoutInflater inflater;

  public GroupChatAdapter(Context context, List<TbContact> contacts) {
    this.contacts = contacts;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public GroupChatAdapter(Context context) {
    this.contacts = new ArrayList<TbContact>();
    this.context = context;
    this.inflater = LayoutInflater.from(context);

  }

  /**
   * Swaps the list reference only; the view refreshes after notifyDataSetChanged is called.
   */
  public void setContacts(List<TbContact> contacts) {
    this.contacts = contacts;
  }

  @Override
  public int getCount() {
    return this.contacts == null ? 0 : this.contacts.size();
  }

  @Override
  public Object getItem(int position) {
    return this.contacts.get(position);
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    GroupChatViewHolder holder = null;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.adapter_group_chat_item, null);
      holder = new GroupChatViewHolder();
      holder.icon = (ImageView) convertView.findViewById(R.id.group_chat_icon);
      holder.nameView = (TextView) convertView.findViewById(R.id.group_chat_name);
      holder.countView = (TextView) convertView.findViewById(R.id.group_chat_number);
      holder.detailView = (TextView) convertView.findViewById(R.id.tv_description);
      holder.arrowView = (ImageView) convertView.findViewById(R.id.narrow_right);
      convertView.setTag(holder);
    } else {
      holder = (GroupChatViewHolder) convertView.getTag();
    }
    TbContact contact = this.contacts.get(position);

    ImageLoaderHelper.displayImage(holder.icon, contact.getIconUrl());
    holder.icon.setTag(position);

    Drawable drawable = null;
    holder.nameView.setText(contact.getName());
    holder.countView.setText("(" + contact.getCnt() + ")");

    // Official groups (flag "1") get the contact_vip_icon to the right of the count. Others have
    // the drawables cleared so a recycled row does not keep another group's icon.
    if ("1".equals(contact.getOfficialFlag())) {
      drawable = context.getResources().getDrawable(R.drawable.contact_vip_icon);
      holder.countView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    } else {
      holder.countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // The count is measured after its drawable is set so the icon's width is included. Example: on
    // a 1080-wide screen where the 91 converts to 273, a count of 120 and an arrow of 30 leave 657
    // for the name.
    int countViewWidth = measureWidth(holder.countView);
    int ivWidth = measureWidth(holder.arrowView);
    int newNameViewWidth =
        DensityUtils.getScreenWidth(this.context) - DensityUtils.dip2px(this.context, 91.0F) - countViewWidth
            - ivWidth;
    holder.nameView.setMaxWidth(newNameViewWidth);
    // An empty detail is shown as "暂无" without changing the contact.
    if (StringUtils.isEmpty(contact.getDetail())) {
      holder.detailView.setText("暂无");
    } else {
      holder.detailView.setText(contact.getDetail());
    }
    return convertView;
  }

  class GroupChatViewHolder {
    public ImageView icon;
    public TextView nameView;
    public TextView countView;
    public TextView detailView;
    public ImageView arrowView;

  }

  /**
   * Measures with UNSPECIFIED specs so the view reports its natural content width even though the
   * row has not been laid out yet. The result reflects only the text and drawables set before the
   * call.
   */
  private int measureWidth(View view) {
    view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(
        0, MeasureSpec.UNSPECIFIED));
    return view.getMeasuredWidth();
  }
}
