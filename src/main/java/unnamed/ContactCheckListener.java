/*
 * Records a phone contact's check state. When a toggle changes, it reads the row position from the
 * toggle's tag, sets that contact's agree flag to "1" or "0", and passes the change to the
 * adapter's OnSelectListener if one is set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.model.ex.PhoneContact;

class ContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PhoneContactAdapter adapter;
    ContactCheckListener(PhoneContactAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    	// The tag is the Integer that PhoneContactAdapter.getView stores. getView detaches this
    	// listener before its own setChecked calls, so those calls never arrive here.
    	Integer index=(Integer) button.getTag();
        PhoneContact contact = adapter.contacts.get(index);
        contact.setAgree(isChecked ? "1" : "0");
        if (adapter.listener != null) {
            adapter.listener.onCheckChanged(isChecked, contact);
        }
    }
}
