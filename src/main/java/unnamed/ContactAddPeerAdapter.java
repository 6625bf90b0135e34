/*
 * Binds a list of ContactEx records to rows of the view_contact_addpeer_item layout and lets the
 * user send an add request from a row's button. getView picks the name to display, highlights the
 * search keyword when one is set, and shows either the action button or a status label depending
 * on the contact's add status. A button click reads the row position from the button's tag and
 * calls ContactManager.addContactGroup with a ContactAddPeerCallback. That callback writes the
 * returned status back into the shared contacts list and redraws. The list given to the
 * constructor is stored by reference, so addItems and clearItems change the caller's list too.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ContactAddPeerAdapter extends BaseAdapter implements ItemList<ContactEx>,
    View.OnClickListener {

  /**
   * When false, getCount reports at most three rows, while the backing list keeps every contact.
   */
  private boolean showAll = true;
  private DecimalFormat kmFormat = new DecimalFormat("0.00");
  private DecimalFormat meterFormat = new DecimalFormat("##0");
  /**
   * Package-private so ContactAddPeerCallback can write an entry's add status after the request
   * returns; it is the same list object the caller passed in.
   */
  ArrayList<ContactEx> contacts;
  /**
   * Reassigned on every getView call, so it only holds the holder of the row bound most recently.
   */
  private ContactAddPeerViewHolder viewHolder;
  private Context context;
  /**
   * Null means no search, and names and hospitals are shown plain; any non-null value, even an
   * empty one, switches getView to the highlighted path.
   */
  private String keyword;

  public ContactAddPeerAdapter(Context context, ArrayList<ContactEx> contacts) {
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
    // Example: with showAll false, 5 contacts report 3 rows and 2 contacts report 2; with showAll
    // true the full size is reported.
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

    // A row is inflated only when the list has no recycled view; the child views are cached in the
    // tag so recycled rows skip findViewById.
    if (convertView == null) {
      viewHolder = new ContactAddPeerViewHolder();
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
      viewHolder = (ContactAddPeerViewHolder) convertView.getTag();
    }

    ContactEx c = this.contacts.get(position);

    ImageLoaderHelper.displayImage(viewHolder.avatar, c.getIconUrl());
    // A remark replaces the name only when the add status is "1" and the remark is non-empty; in
    // every other case the name is shown, highlighted when a keyword is set. Remarks are never
    // highlighted.
    if (this.keyword != null) {
      if ("1".equals(c.getAddStatus())) {
        if (StringUtils.isEmpty(c.getRemark())) {
          viewHolder.nameView.setText(ContactSearchAdapter.highlightKeyword(
            c.getName(), this.keyword));
        } else {
          viewHolder.nameView.setText(c.getRemark());
        }
      } else {
        viewHolder.nameView.setText(ContactSearchAdapter.highlightKeyword(
          c.getName(), this.keyword));
      }
      viewHolder.hospitalView.setText(ContactSearchAdapter.highlightKeyword(
          c.getHospital(), this.keyword));
    } else {
      if ("1".equals(c.getAddStatus())) {
        if (StringUtils.isEmpty(c.getRemark())) {
          viewHolder.nameView.setText(c.getName());
        } else {
          viewHolder.nameView.setText(c.getRemark());
        }
      } else {
        viewHolder.nameView.setText(c.getName());
      }
      viewHolder.hospitalView.setText(c.getHospital());
    }
    // Distance is hidden for every row of this adapter, whatever the contact holds.
    viewHolder.distanceView.setVisibility(View.GONE);
    viewHolder.professionView.setText(c.getProfession());
    // Status "0" shows the button with "接受" and "2" shows it with "添加"; "1" hides the button and
    // shows "已添加", and any other value, null included, shows "等待验证". Both views are set on every
    // branch because the row may be recycled from a contact with another status.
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
    // The position is stored on the button so the shared onClick listener knows which contact was
    // pressed; it is reset on each bind because recycled rows change position.
    viewHolder.addButton.setTag(position);
    viewHolder.addButton.setOnClickListener(this);
    return convertView;
  }

  /**
   * Values above 1 get two decimals plus "km" (1.5 gives "1.50km"); others are multiplied by 1000
   * and shown as whole metres (0.25 gives "250m", exactly 1 gives "1000m"). Double.valueOf throws
   * on null or non-numeric input.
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
    // The tag holds the Integer set in getView; String.valueOf and Integer.valueOf turn it back
    // into a list index.
    Integer position = Integer.valueOf(String.valueOf(v.getTag()));
    ContactEx contact = this.contacts.get(position);
    long accountId = this.contacts.get(position).getId();
    ContactGroup contactGroup = new ContactGroup();
    contactGroup.setAccountId(accountId);
    contactGroup.setAccountType("1");
    // The account id is sent as a string with account type "1" and an empty last argument. The
    // result arrives later in ContactAddPeerCallback, which holds this adapter and the clicked
    // position.
    ContactManager.addContactGroup(this.context, accountId + "", "1", "", new ContactAddPeerCallback(
        this, position));
  }

  @Override
  public void addItems(ArrayList<ContactEx> contacts) {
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
   * True only when the position is inside the list and the contact there has a non-null id;
   * positions past the end give false.
   */
  @Override
  public boolean hasItemAt(int position) {
    if (this.size() - 1 >= position) {
      if (this.contacts.get(position).getId() == null) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Caches a row's child views so getView can rebind a recycled row without searching the layout
   * again.
   */
  class ContactAddPeerViewHolder {
    private CircleImageView avatar;
    private TextView nameView;
    private TextView distanceView;
    private TextView professionView;
    private TextView hospitalView;
    private TextView statusView;
    private TextView addButton;
  }

}
