/*
 * Binds ContactGroupEx records to the add-peer row layout and sends an add request when a row's
 * button is pressed. It shows a formatted distance when one is present, and it prefers a remark
 * over the name whenever no keyword is set. It keys requests and hasItemAt on the account id.
 * Clicks go to ContactManager.addContactGroup with a ContactGroupAddPeerCallback, which updates
 * the entry through the shared contacts list and redraws.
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
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ContactGroupAddPeerAdapter extends BaseAdapter implements ItemList<ContactGroupEx>,
    View.OnClickListener {

  /**
   * When false, getCount reports at most three rows; the list itself is left untouched.
   */
  private boolean showAll = true;
  private DecimalFormat kmFormat = new DecimalFormat("0.00");
  private DecimalFormat meterFormat = new DecimalFormat("##0");
  /**
   * Package-private so ContactGroupAddPeerCallback can write the attention flag and add status
   * back into the entry.
   */
  ArrayList<ContactGroupEx> contacts;
  private ContactGroupAddPeerViewHolder viewHolder;
  private Context context;
  /**
   * A non-null value switches names to the highlighted form and ignores remarks.
   */
  private String keyword;

  public ContactGroupAddPeerAdapter(Context context, ArrayList<ContactGroupEx> contacts) {
    this.context = context;
    this.contacts = contacts;
  }

  public void setShowAll(boolean showAll) {
    this.showAll = showAll;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public int getCount() {
    // Example: with showAll false, 7 entries give 3 and 1 entry gives 1.
    return this.showAll ? this.contacts.size() : this.contacts.size() > 3 ? 3 : this.contacts.size();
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

    // A row is inflated only when no recycled view is offered; the cached holder in the tag serves
    // later binds.
    if (convertView == null) {
      viewHolder = new ContactGroupAddPeerViewHolder();
      LayoutInflater mInflater = LayoutInflater.from(context);
      convertView = mInflater.inflate(R.layout.view_contact_addpeer_item, null);
      viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.imageView_haed);
      viewHolder.nameView = (TextView) convertView.findViewById(R.id.addpeer_item_name);
      viewHolder.distanceView = (TextView) convertView.findViewById(R.id.addpeer_item_distance);
      viewHolder.professionView = (TextView) convertView.findViewById(R.id.addpeer_item_profession);
      viewHolder.hospitalView = (TextView) convertView.findViewById(R.id.addpeer_item_hospital);
      viewHolder.statusView = (TextView) convertView.findViewById(R.id.addpeer_item_status);
      viewHolder.addButton = (TextView) convertView.findViewById(R.id.addpeer_item_add_btn);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ContactGroupAddPeerViewHolder) convertView.getTag();
    }

    ContactGroupEx c = this.contacts.get(position);

    ImageLoaderHelper.displayImage(viewHolder.avatar, c.getIconUrl());
    // With a keyword the name is always highlighted and any remark is ignored; without one, a
    // non-empty remark wins over the name. The hospital is never highlighted here.
    if (this.keyword != null) {
      viewHolder.nameView.setText(ContactSearchAdapter.highlightKeyword(
          c.getName(), this.keyword));
    }else{
      if (!TextUtils.isEmpty(c.getRemark())) {
        viewHolder.nameView.setText(c.getRemark());
      }else {
        viewHolder.nameView.setText(c.getName());
      }
    }
    // formatDistance is reached only with a non-empty string, though a non-numeric value would
    // still make Double.valueOf throw. Visibility is set on both branches because rows are
    // recycled.
    if(!StringUtils.isEmpty(c.getDistance())){
      viewHolder.distanceView.setText(formatDistance(c.getDistance()));
      viewHolder.distanceView.setVisibility(View.VISIBLE);
    }else{
      viewHolder.distanceView.setVisibility(View.GONE);
    }
    
    viewHolder.professionView.setText(c.getProfession());
    viewHolder.hospitalView.setText(c.getHospital());
    // "0" and "2" show the button with "接受" and "添加"; "1" shows "已添加" and any other value shows
    // "等待验证". Both views are set on every branch to undo a recycled row's state.
    if ("0".equals(c.getAddStatus())) {
      viewHolder.addButton.setVisibility(View.VISIBLE);
      viewHolder.statusView.setVisibility(View.GONE);
      viewHolder.addButton.setText("接受");
    } else if ("2".equals(c.getAddStatus())) {
      viewHolder.addButton.setVisibility(View.VISIBLE);
      viewHolder.statusView.setVisibility(View.GONE);
      viewHolder.addButton.setText("添加");
    } else {
      viewHolder.addButton.setVisibility(View.GONE);
      viewHolder.statusView.setVisibility(View.VISIBLE);
      if("1".equals(c.getAddStatus())){
        viewHolder.statusView.setText("已添加");
      }else{
        viewHolder.statusView.setText("等待验证");
      }
    }
    // The position tag lets the single shared listener find the pressed entry, and it is refreshed
    // on every bind.
    viewHolder.addButton.setTag(position);
    viewHolder.addButton.setOnClickListener(this);
    return convertView;
  }

  /**
   * Example: "3.2" gives "3.20km" and "0.08" gives "80m"; values up to and including 1 use metres.
   */
  private String formatDistance(String distance) {
    double dis = Double.valueOf(distance);
    if (dis > 1) {
      return this.kmFormat.format(dis) + "km";
    } else {
      return this.meterFormat.format(dis * 1000) + "m";
    }
  }

  @Override
  public void onClick(View v) {
    // The Integer tag from getView is converted back into the list index.
    Integer position = Integer.valueOf(String.valueOf(v.getTag()));
    ContactGroupEx contact = this.contacts.get(position);
    // Unboxing the account id into a long throws if the entry's account id is null.
    long accountId = this.contacts.get(position).getAccountId();
    ContactGroup contactGroup = new ContactGroup();
    contactGroup.setAccountId(accountId);
    contactGroup.setAccountType("1");
    ContactManager.addContactGroup(this.context, accountId + "", "1", "", new ContactGroupAddPeerCallback(
        this, position));
  }

  @Override
  public void addItems(ArrayList<ContactGroupEx> contacts) {
    this.contacts.addAll(contacts);
  }

  @Override
  public void clearItems() {
    this.contacts.clear();
  }

  @Override
  public int size() {
    return this.contacts.size();
  }

  /**
   * True only when the position is inside the list and the entry there has a non-null account id.
   */
  @Override
  public boolean hasItemAt(int position) {
    if (this.size() - 1 >= position) {
      if (this.contacts.get(position).getAccountId() == null) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Caches the row's child views for reuse by recycled rows.
   */
  class ContactGroupAddPeerViewHolder {
    private CircleImageView avatar;
    private TextView nameView;
    private TextView distanceView;
    private TextView professionView;
    private TextView hospitalView;
    private TextView statusView;
    private TextView addButton;
  }

}
