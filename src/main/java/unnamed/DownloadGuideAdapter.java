/*
 * List adapter that pairs each guide with the download record at the same index and shows its
 * title, organization and a download state. getView maps the record's state string to a code
 * through DownloadManager.stateToCode and picks which of three text views or the progress layout
 * is visible; failure and unknown states also delete the record through ChatDao. Every clickable
 * child carries the record as its tag and shares one click listener from the caller. When the
 * record has an HttpHandler, the row's holder is handed to that request's callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.GuideNewEx;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view.ProgressButton;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DownloadGuideAdapter extends BaseAdapter implements
        ItemList<TbDownloadInfo> {

    private Context context;
    private List<GuideNewEx> guides;
    private List<TbDownloadInfo> downloads;
    /**
     * Holds the holder of the row being bound; each getView call overwrites it, so it is not one
     * holder per row.
     */
    private DownloadViewHolder holder = null;
    private View.OnClickListener clickListener;

    public DownloadGuideAdapter(Context context, List<GuideNewEx> guides,
            List<TbDownloadInfo> downloads, View.OnClickListener clickListener) {
        super();
        this.context = context;
        this.guides = guides;
        this.downloads = downloads;
        this.clickListener = clickListener;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.view_home_medicalguide_itemall, null);
            holder = new DownloadViewHolder();
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.mg_title);
            holder.percentText = (TextView) convertView
                    .findViewById(R.id.mg_message);
            holder.sizeText = (TextView) convertView
                    .findViewById(R.id.addpaitent_item_add_btn);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.addpaitent_item_wait_btn);
            holder.speedText = (TextView) convertView
                    .findViewById(R.id.addpaitent_item_view_btn);
            holder.progressButton = (ProgressButton) convertView
                    .findViewById(R.id.download_pb);
            holder.actionLayout = (LinearLayout) convertView
                    .findViewById(R.id.download_pb_linear);
            convertView.setTag(holder);
        } else {
            holder = (DownloadViewHolder) convertView.getTag();
        }
        // Precondition: downloads must have an entry at every guide position, aligned by index, or
        // get throws IndexOutOfBoundsException.
        TbDownloadInfo downloadInfo = downloads.get(position);
        holder.nameText.setText(this.guides.get(position).getGuideName());
        // The organization shows only when it is non-empty and not the literal text "null" in any
        // case; otherwise it is cleared so a recycled row does not keep an earlier guide's text.
        if (!TextUtils.isEmpty(this.guides.get(position).getOrganization())
                && !"null".equalsIgnoreCase(this.guides.get(position)
                        .getOrganization())) {
            holder.percentText.setText(this.guides.get(position)
                    .getOrganization());
        } else {
            holder.percentText.setText("");
        }
        String state = downloadInfo.getState();
        // A null state takes the same layout as failure (only sizeText visible), but the record is
        // not deleted.
        if (state != null) {
            int stateNum = DownloadManager.stateToCode(state);
            // All three text views are hidden and the action layout shown first; each case below
            // then changes only what differs from that.
            holder.sizeText.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.GONE);
            holder.speedText.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
            switch (stateNum) {
            case DownloadManager.STATUS_PAUSE:
            case DownloadManager.STATUS_STARTED:
            case DownloadManager.STATUS_LOADING:
                // show the download progress
                if (downloadInfo.getFileLength() > 0) {
                    // Integer percentage of bytes received, e.g. 512 of 2048 gives 100 * 512 /
                    // 2048 = 25 and the label "25 %"; the fileLength check above keeps an unknown
                    // length of 0 from being used as a divisor.
                    int progress = (int) (100 * downloadInfo.getCurrentLength() / downloadInfo
                            .getFileLength());
                    holder.progressButton.setText(progress + " %");
                    holder.progressButton.setProgress(progress);
                } else {
                    holder.progressButton.setText("0 %");
                    holder.progressButton.setProgress(0);
                }
                break;
            case DownloadManager.STATUS_WAITING:
            case DownloadManager.STATUS_CANCELLED:
                holder.timeText.setVisibility(View.VISIBLE);
                holder.speedText.setVisibility(View.GONE);
                holder.sizeText.setVisibility(View.GONE);
                holder.actionLayout.setVisibility(View.GONE);
                break;
            case DownloadManager.STATUS_FAILURE:
                holder.sizeText.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.GONE);
                holder.speedText.setVisibility(View.GONE);
                holder.actionLayout.setVisibility(View.GONE);
                // Deletion happens while the row is being bound, so it repeats each time a failed
                // row is bound; this adapter's downloads list itself is not changed.
                ChatDao.deleteDownloadInfo(downloadInfo);
                break;
            case DownloadManager.STATUS_SUCCESS:
                // Progress is set to 100 even though the action layout holding the button is
                // hidden in this state.
                holder.progressButton.setProgress(100);
                holder.sizeText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
                holder.speedText.setVisibility(View.VISIBLE);
                holder.actionLayout.setVisibility(View.GONE);
                break;
            default:
                holder.sizeText.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.GONE);
                holder.speedText.setVisibility(View.GONE);
                holder.actionLayout.setVisibility(View.GONE);
                ChatDao.deleteDownloadInfo(downloadInfo);
                break;
            }
        } else {
            holder.sizeText.setVisibility(View.VISIBLE);
            holder.timeText.setVisibility(View.GONE);
            holder.speedText.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);
        }
        // Tagging each child with the record lets the one shared clickListener tell which download
        // a click belongs to; percentText and progressButton are tagged but get no listener.
        holder.sizeText.setTag(downloadInfo);
        holder.timeText.setTag(downloadInfo);
        holder.speedText.setTag(downloadInfo);
        holder.percentText.setTag(downloadInfo);
        holder.progressButton.setTag(downloadInfo);
        holder.actionLayout.setTag(downloadInfo);
        holder.sizeText.setOnClickListener(clickListener);
        holder.speedText.setOnClickListener(clickListener);
        holder.timeText.setOnClickListener(clickListener);
        holder.actionLayout.setOnClickListener(clickListener);
        HttpHandler<File> handler = downloadInfo.getmHttpHandler();
        if (handler != null) {
            RequestCallBack<File> callBack = handler.getRequestCallBack();
            if (callBack instanceof DownloadManager.DownloadCallBack) {
                DownloadManager.DownloadCallBack downloadCallBack = (DownloadManager.DownloadCallBack) callBack;
                // The inner view callback is installed only once per request, so it keeps the
                // first holder and context it was given.
                if (downloadCallBack.getCallBack() == null) {
                    downloadCallBack
                            .setCallBack(new DownloadViewCallBack(context,
                                    holder, downloadInfo));
                }
            }
            // The user tag is refreshed on every bind, unlike the inner callback, so it follows
            // the holder that currently shows this record; the WeakReference does not keep the
            // holder alive.
            callBack.setUserTag(new WeakReference<DownloadViewHolder>(holder));
        }
        return convertView;
    }

    /**
     * The ItemList methods work on downloads only; guides, which drives getCount, is left
     * unchanged.
     */
    @Override
    public void addItems(ArrayList<TbDownloadInfo> downloadInfoList) {
        this.downloads.addAll(downloadInfoList);
    }

    @Override
    public void clearItems() {
        this.downloads.clear();
    }

    @Override
    public int size() {
        return downloads.size();
    }

    @Override
    public boolean hasItemAt(int position) {
        // True only for an existing index whose record has an id, e.g. with 3 records position 3
        // gives false without calling get.
        return size() - 1 >= position ? (downloads.get(position).getId() != null)
                : false;
    }

}
