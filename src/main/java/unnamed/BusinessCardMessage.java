/*
 * Renders a business-card chat message. createView inflates the card layout, shows the reply's
 * second extra item as text, and wires text-forward long-press and a click. The click opens the
 * clinic information screen, passing the reply's first extra item as doctorId. The constructor
 * swaps a null contact for an empty TbContact, so the listeners always get an object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class BusinessCardMessage implements View.OnClickListener {

    private CardHolder holder;
    private Context context;
    private TbReply reply;
    TbContact contact;

    public BusinessCardMessage(Context context, TbReply reply, TbContact contact) {
        this.context = context;
        this.reply = reply;
        this.contact = contact;
        if (contact == null) {
            this.contact = new TbContact();
        }
        holder = new CardHolder();

    }

    public View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_business_card, null, false);
        view.setOnLongClickListener(new TextForwardLongClickListener(contact, context, reply));
        view.setOnClickListener(this);
        holder.textView = (TextView) view.findViewById(R.id.chat_business_card_tv);
        holder.textView.setText(reply.getExtraItem2());
        return view;
    }

    @Override
    public void onClick(View v) {
        // The constructor never leaves this null, so every click starts the activity.
        if (contact != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctorId", reply.getExtraItem1());
            context.startActivity(new Intent(context, DoctorClinicInformationActivity.class)
                    .putExtras(bundle));
        }
    }

    class CardHolder {
        public TextView textView;
    }


}
