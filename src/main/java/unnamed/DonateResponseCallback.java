/*
 * Processes the server reply to a donation offer sent from the help-seeker list. On a
 * case-insensitive "ok" it saves any chat replies and the counterpart contact found in the result,
 * then marks the apply as status "1" and redraws the list. Any other reply changes nothing and
 * shows no message.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

class DonateResponseCallback extends DefaultRequestListener {
    final DonateButtonListener parent;
    final MedicineApplyEx apply;

    DonateResponseCallback(DonateButtonListener parent, MedicineApplyEx apply) {
        super();
        this.parent = parent;
        this.apply = apply;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        String status = object.optString("message");
        if ("ok".equalsIgnoreCase(status)) {
            // Only rows at positions 0, 1 and 2 set the adapter flag that isApplied reports; a
            // success on position 3 or later leaves the flag as it was.
            if (parent.position < 3) {
                parent.adapter.applied = true;
            }
            JSONObject sub = object.optJSONObject("result");
            if (sub != null) {
                // The TypeToken subclass preserves the generic List<TbReply> type so Gson builds a
                // typed list. A missing replys field gives an empty string, which Gson turns into
                // null; the check below handles that case.
                List<TbReply> thisReplys = GsonUtils.createDefaultGson().fromJson(
                        sub.optString("replys"), new HelpSeekerDonateReplyListTypeToken(this).getType());
                if (thisReplys != null && thisReplys.size() > 0) {
                    for (TbReply reply : thisReplys) {
                        ChatDao.saveReply(reply);
                    }
                }

                ContactEx thisContactEx = GsonUtils.createDefaultGson()
                        .fromJson(sub.optString("contactEx"),
                                ContactEx.class);
                if (thisContactEx != null) {
                    Gson gson = GsonUtils.createDefaultGson();
                    // Round-tripping through JSON copies every field whose name matches from
                    // ContactEx into a new TbContact. The copy is then tagged with the signed-in
                    // doctor's id before it is saved.
                    String contactInfo = gson.toJson(thisContactEx, ContactEx.class);
                    TbContact contact = gson.fromJson(contactInfo, TbContact.class);
                    contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
                    ChatDao.saveContactIfNewer(contact);
                    TbNewFriend newFriend = ChatDao.getNewFriend(String
                            .valueOf(thisContactEx.getId()));
                    if (newFriend != null) {
                        newFriend.setAddStatus(thisContactEx.getAddStatus());
                        ChatDao.markFriendRead(newFriend);
                    }
                }
            }

            // The status changes even when result is absent, so any ok reply makes the button show
            // the applied label.
            apply.setStatus("1");
            parent.adapter.notifyDataSetChanged();
        }
    }
}
