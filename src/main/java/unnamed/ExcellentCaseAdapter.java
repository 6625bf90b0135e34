/*
 * Shows ExcellentCaseContent items as rows with a picture, title, formatted creation time and
 * remark, and opens ExcellentCaseDetailActivity for the tapped case. Each row layout carries its
 * case as a tag, and the adapter is itself the click listener, so onClick reads the case back from
 * the tapped view. setCases replaces the list without refreshing it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseDetailActivity;

import java.util.List;

public class ExcellentCaseAdapter extends BaseAdapter implements View.OnClickListener {


    private Context context;
    private List<ExcellentCaseContent> cases;


    public ExcellentCaseAdapter(Context context, List<ExcellentCaseContent> cases
    ) {


        this.context = context;
        this.cases = cases;


    }

    /**
     * Does not call notifyDataSetChanged; the caller refreshes after replacing the list.
     */
    public void setCases(List<ExcellentCaseContent> cases) {
        this.cases = cases;
    }


    @Override


    public int getCount() {


        // A null list counts as empty, so no rows are requested.
        return cases == null ? 0 : cases.size();


    }


    @Override


    public Object getItem(int position) {


        return cases.get(position);


    }


    @Override


    public long getItemId(int position) {


        return position;


    }


    @Override


    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;


        // A recycled row reuses the holder stored in its tag, so the five findViewById lookups run
        // once per inflated row.
        if (convertView == null) {


            convertView = View.inflate(context, R.layout.activity_home_case_item, null);


            holder = new ViewHolder();


            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.news_single_layout);


            holder.icon = (ImageView) convertView.findViewById(R.id.news_single_iconUrl);


            holder.title = (TextView) convertView.findViewById(R.id.news_single_title);


            holder.time = (TextView) convertView.findViewById(R.id.news_single_time);


            holder.summary = (TextView) convertView.findViewById(R.id.news_single_summary);


            convertView.setTag(holder);


        } else {


            holder = (ViewHolder) convertView.getTag();


        }


        // Goes through getItem, so it reads the same list getCount sized.
        ExcellentCaseContent excellentCaseContent = (ExcellentCaseContent) getItem(position);


        // The image is loaded only when the case has a picture URL. The same URL is passed twice
        // to ImageLoaderHelper.
        if (excellentCaseContent.getCaseBehalfPic() != null) {


            String url = excellentCaseContent.getCaseBehalfPic();


            ImageLoaderHelper.displayImage(holder.icon, url, url, null, ImageLoaderHelper.defaultOptions);


        } else {


            // Clearing the drawable keeps a recycled row from showing the previous case's picture.
            holder.icon.setImageDrawable(null);


        }


        holder.title.setText(excellentCaseContent.getCaseName());


        holder.time.setText(ReplyTimeFormatter.formatReplyTime(context, excellentCaseContent.getCreateTime(), false));


        holder.summary.setText(excellentCaseContent.getCaseRemark());


        // The tag lets onClick recover the case; rebinding a recycled row replaces it with the
        // current case.
        holder.itemLayout.setTag(excellentCaseContent);


        holder.itemLayout.setOnClickListener(this);


        return convertView;


    }


    @Override


    public void onClick(View v) {


        // Only clicks from the news_single_layout view are handled; any other view falls to
        // default and does nothing.
        switch (v.getId()) {


            case R.id.news_single_layout:


                ExcellentCaseContent tag = (ExcellentCaseContent) v.getTag();


                Intent intent = new Intent(context, ExcellentCaseDetailActivity.class);


                Bundle bundle = new Bundle();


                // The case is passed whole as a Serializable extra under the key "caseContent".
                bundle.putSerializable("caseContent", tag);


                intent.putExtras(bundle);


                context.startActivity(intent);


                break;


            default:


                break;


        }


    }


    /**
     * Caches the five row views found once per inflated row.
     */
    class ViewHolder {


        private ImageView icon;


        private TextView title;


        private TextView summary;


        private TextView time;


        private LinearLayout itemLayout;


    }


}
