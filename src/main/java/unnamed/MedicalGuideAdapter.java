/*
 * Adapter for a guide list that mixes catalog headings with guide entries, choosing each row's
 * layout from the guide's own type value. Guide rows show name, organization and a button labelled
 * by download status. The adapter is also the button's click listener and opens an already
 * downloaded guide's zip from the download directory. Every getView call inflates a new row and
 * ignores convertView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.GuideNewEx;

import java.util.List;

public class MedicalGuideAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CATALOG = 1;

    /**
     * Set by the caller; Android requires every value from getItemViewType to be below this count,
     * so it must exceed the largest guide type in the list.
     */
    private int viewTypeCount;
    private List<GuideNewEx> guides;
    private Context context;

    public MedicalGuideAdapter(Context context, List<GuideNewEx> guides, int viewTypeCount) {
        super();
        this.context = context;
        this.guides = guides;
        this.viewTypeCount = viewTypeCount;
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public Object getItem(int position) {
        return guides.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return guides.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return this.viewTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int typeNum = getItemViewType(position);
        View view = null;
        switch (typeNum) {
        //指南条目
        case TYPE_ITEM:
            view = LayoutInflater.from(context).inflate(R.layout.view_home_medicalguide_item2, null);
            TextItemHolder textItemHolder = new TextItemHolder();
            textItemHolder.titleView = (TextView) view.findViewById(R.id.mg_title);
            textItemHolder.messageView = (TextView) view.findViewById(R.id.mg_message);
            textItemHolder.buttonView = (TextView) view.findViewById(R.id.mg_button);
            textItemHolder.titleView.setText(this.guides.get(position).getGuideName());
            // Organization is set only when non-empty and not the text "null"; otherwise the
            // freshly inflated layout's default text stays.
            if (!TextUtils.isEmpty(this.guides.get(position).getOrganization())
                    && !"null".equalsIgnoreCase(this.guides.get(position).getOrganization())) {
                textItemHolder.messageView.setText(this.guides.get(position).getOrganization());
            }
            //已下载的指南显示查看
            if ("1".equals(this.guides.get(position).getDownloadStatus())) {
                textItemHolder.buttonView.setText("查看");
            } else {
                textItemHolder.buttonView.setText("下载");
            }
            // The row position goes into the tag; onClick turns it back into a list index through
            // its string form.
            textItemHolder.buttonView.setTag(position);
            textItemHolder.buttonView.setOnClickListener(this);
            break;
        //指南标题
        case TYPE_CATALOG:
            view = LayoutInflater.from(context).inflate(R.layout.view_home_medicalguide_item, null);
            CatalogItemHolder catalogItemHolder = new CatalogItemHolder();
            catalogItemHolder.catalogView = (TextView) view.findViewById(R.id.MedicalGuideAdapter_item_catalog);
            catalogItemHolder.backMarginView = view.findViewById(R.id.MedicalGuideAdapter_item_back_margins);
            catalogItemHolder.catalogView.setText(guides.get(position).getGuideName());
            // Only a heading at position 0 hides its back-margin view.
            if (position == 0) {
                catalogItemHolder.backMarginView.setVisibility(View.GONE);
            }
            view.setTag(catalogItemHolder);
            break;
        default:
            break;
        }
        return view;
    }

    class TextItemHolder {
        public TextView titleView;
        public TextView messageView;
        public TextView buttonView;
    }

    class CatalogItemHolder {
        public TextView catalogView;
        public View backMarginView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.mg_button:
            Integer position = Integer.valueOf(String.valueOf(view.getTag()));
            GuideNewEx guideNew = this.guides.get(position);
            //已经下载则查看
            if ("1".equals(guideNew.getDownloadStatus())) {
                // For guide ID 42 the path is DownloadManager.DOWNLOAD_DIR followed by
                // MedicalGuide/42.zip; context must be an Activity or the cast throws
                // ClassCastException. A guide not yet downloaded gets no action from this
                // listener.
                String zipDir = "MedicalGuide/";
                String path = DownloadManager.DOWNLOAD_DIR + zipDir + guideNew.getID() + ".zip";
                ZipUtils.openBook(guideNew.getGuideName(), path, (Activity) context);
            } 
            break;
        default:
            break;
        }
    }
}
