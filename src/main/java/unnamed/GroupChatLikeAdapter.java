/*
 * Lists group chats that match a search, with the keyword highlighted in the name and the detail.
 * Each row shows an icon, a bracketed count and an official marker. A tap on the row's hot layout
 * opens that chat through ChatNavigator. The keyword is set at construction and can be changed
 * with setKeyword; rows pick it up the next time they are bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊列表
 * 
 */
public class GroupChatLikeAdapter extends BaseAdapter implements View.OnClickListener {

  private List<TbContact> contacts;

  private Context context;

  private LayoutInflater inflater;
  /**
   * Highlighting happens only when this is non-empty; null or "" shows plain text.
   */
  private String keyword;

  /**
   * The context must be an Activity because onClick casts it when opening a chat. The list starts
   * empty until setContacts is called.
   */
  public GroupChatLikeAdapter(Context context, String keyword) {
    this.keyword = keyword;
    this.context = context;
    this.contacts = new ArrayList<TbContact>();
    this.inflater = LayoutInflater.from(context);

  }

  /**
   * Replaces the list reference. getCount does no null check, so the list passed in must not be
   * null, and the view refreshes only after notifyDataSetChanged.
   */
  public void setContacts(List<TbContact> contacts) {
    this.contacts = contacts;
  }

  @Override
  public int getCount() {
    return this.contacts.size();
  }

  @Override
  public Object getItem(int position) {
    return this.contacts.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    GroupChatLikeViewHolder holder = null;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.adapter_group_chat_like_item, null);
      holder = new GroupChatLikeViewHolder();
      holder.icon = (ImageView) convertView.findViewById(R.id.iv_group_url);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_name);
      holder.countView = (TextView) convertView.findViewById(R.id.tv_group_count);
      holder.detailView = (TextView) convertView.findViewById(R.id.tv_description);
      holder.hotLayout = (RelativeLayout) convertView.findViewById(R.id.rl_group_chat_hot);
      convertView.setTag(holder);
    } else {
      holder = (GroupChatLikeViewHolder) convertView.getTag();
    }
    TbContact contact = this.contacts.get(position);

    ImageLoaderHelper.displayImage(holder.icon, contact.getIconUrl());

    Drawable drawable = null;
    holder.countView.setText("(" + contact.getCnt() + ")");

    // Official groups (flag "1") get the marker icon; others are cleared so a recycled row does
    // not keep it.
    if ("1".equals(contact.getOfficialFlag())) {
      drawable = context.getResources().getDrawable(R.drawable.contact_vip_icon);
      holder.countView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    } else {
      holder.countView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // The whole TbContact is stored on the clickable layout so onClick can read its id without
    // looking up a position.
    holder.hotLayout.setTag(contact);
    holder.hotLayout.setOnClickListener(this);
    Spannable nameText = new SpannableStringBuilder(contact.getName());
    // An empty detail is replaced in the contact object itself with the ChatActivity040 string.
    // The change therefore outlives this bind, and that text is what the keyword is matched
    // against.
    if (StringUtils.isEmpty(contact.getDetail())) {
      contact.setDetail(context.getResources().getString(R.string.ChatActivity040));
    }
    Spannable detailText = new SpannableStringBuilder(contact.getDetail());

    // The plain spans built above are used only when there is no keyword; otherwise both are
    // replaced by highlighted versions.
    if (!TextUtils.isEmpty(keyword) && keyword.length() > 0) {
      nameText = ContactSearchAdapter.highlightKeyword(contact.getName(), keyword);
      detailText = ContactSearchAdapter.highlightKeyword(contact.getDetail(), keyword);
    }
    holder.nameView.setText(nameText);
    holder.detailView.setText(detailText);
    return convertView;
  }

  class GroupChatLikeViewHolder {
    public ImageView icon;
    public TextView nameView;
    public TextView countView;
    private TextView detailView;
    private RelativeLayout hotLayout;
  }

  @Override
  public void onClick(View v) {
    // Only clicks on the hot layout act. They open the chat for the tagged contact's id with "0"
    // as the last argument, after casting the context to Activity.
    switch (v.getId()) {
    case R.id.rl_group_chat_hot:
      TbContact contact = (TbContact) v.getTag();
      ChatNavigator.openChat((Activity) context, contact.getId(), "0");
      break;
    default:
      break;
    }
  }

  /**
   * Affects rows bound after the call; rows already on screen change only after
   * notifyDataSetChanged.
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

}
