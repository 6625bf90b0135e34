/*
 * Binds TbDownloadInfo records to rows like the download adapter, and adds a section header on
 * rows whose clinical ID is "1". The header shows the record's first name, and the upper divider
 * is hidden when that row is first in the list. Each row shows one of three buttons or a progress
 * layout chosen from the record's download state code. It tags the clickable views with the record
 * for the shared click listener and attaches a DownloadViewCallBack to an active HttpHandler.
 * setItems replaces the list and refreshes, while replaceItemsSilently replaces it without a
 * refresh. The SectionIndexer methods return -1 and null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view.ProgressButton;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ClinicalGuideSectionAdapter extends BaseAdapter implements SectionIndexer {


    private Context context;


    private View.OnClickListener clickListener;


    /**
     * getCount and getView read this list directly, so it has to be a non-null list before the
     * adapter is attached to a list view.
     */
    private List<TbDownloadInfo> items = null;


    private boolean showAll = true;


    /**
     * Reassigned on every getView call to the holder of the row being bound, and read only within
     * that call.
     */
    private DownloadViewHolder holder;


    private ItemActionListener actionListener;


    public ClinicalGuideSectionAdapter(Context con, List<TbDownloadInfo> catalogList, View.OnClickListener clickListener) {


        context = con;


        items = catalogList;


        this.clickListener = clickListener;


    }


    /**
     * Keeps the list by reference and calls notifyDataSetChanged, so the list view redraws
     * straight away.
     */
    public void setItems(List<TbDownloadInfo> items) {


        this.items = items;


        notifyDataSetChanged();


    }


    @Override


    public int getCount() {


        return items.size();


    }


    @Override


    public Object getItem(int position) {


        return items.get(position);


    }


    @Override


    public long getItemId(int position) {


        return position;


    }


    /**
     * Returns the live list, so changes made through it appear in the rows on the next refresh.
     */
    public List<TbDownloadInfo> getItems() {


        return items;


    }


    /**
     * Swaps the list without notifyDataSetChanged; getCount reads the new list at once, so the
     * list view's row count and the list size can differ until the caller notifies.
     */
    public void replaceItemsSilently(List<TbDownloadInfo> it) {


        items = it;


    }


    @Override


    public View getView(final int position, View convertView, ViewGroup parent) {


        // Read before the row is built; the null check on the same entry comes further down.
        final TbDownloadInfo downloadInfo = items.get(position);


        // A recycled row reuses the holder stored in its tag, so the lookups run only once per
        // inflated row.
        if (convertView == null) {


            holder = new DownloadViewHolder();


            convertView = LayoutInflater.from(context).inflate(R.layout.view_clinical_guide_addpatient_item, null);


            holder.nameText = (TextView) convertView.findViewById(R.id.addpaitent_item_name);


            // 下载btn


            holder.sizeText = (TextView) convertView.findViewById(R.id.addpaitent_item_add_btn);


            // Going by their view ids, actionText and pathText are the two divider lines and
            // stateText the catalog header text; they are shown only on section-header rows.
            holder.actionText = (TextView) convertView.findViewById(R.id.technical_item_division_line);


            holder.pathText = (TextView) convertView.findViewById(R.id.division_line);


            holder.stateText = (TextView) convertView.findViewById(R.id.contact_item_catalog);


            holder.timeText = (TextView) convertView.findViewById(R.id.addpaitent_item_wait_btn);


            // 打开btn


            holder.speedText = (TextView) convertView.findViewById(R.id.addpaitent_item_view_btn);


            holder.progressButton = (ProgressButton) convertView.findViewById(R.id.download_pb);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.download_pb_linear);


            convertView.setTag(holder);


        } else {


            holder = (DownloadViewHolder) convertView.getTag();


        }


        // A null entry in the list makes getView return null instead of a row.
        if (items.get(position) == null) {


            convertView = null;


        } else {


            // Example: clinical IDs "1", "2", "1" give headers at positions 0 and 2, with the
            // upper divider (actionText) shown only at position 2.
            if ("1".equals(items.get(position).getClinicalID())) {


                holder.actionText.setVisibility(View.VISIBLE);


                if (position == 0) {


                    holder.actionText.setVisibility(View.GONE);


                }


                holder.pathText.setVisibility(View.VISIBLE);


                holder.stateText.setVisibility(View.VISIBLE);


                holder.stateText.setText(downloadInfo.getFirstName());


            } else {


                // Other rows hide all three header views, which also clears what a recycled header
                // row left visible.
                holder.actionText.setVisibility(View.GONE);


                holder.pathText.setVisibility(View.GONE);


                holder.stateText.setVisibility(View.GONE);


            }


            // Both branches blank a null or empty title, so a recycled row never keeps the
            // previous record's title.
            if (TextUtils.isEmpty(downloadInfo.getClinicalTitle())) {


                holder.nameText.setText("");


            } else {


                holder.nameText.setText(downloadInfo.getClinicalTitle());


            }


            String state = downloadInfo.getState();


            if (state != null) {


                // The switch matches raw codes: -1, 1 and 2 show progress; 0 and 4 show the wait
                // button; 3 deletes the record and shows the download button; 5 shows the open
                // button; any other code is treated like 3.
                int stateInt = DownloadManager.stateToCode(state);


                // All three buttons are hidden and the progress layout shown first, so each case
                // reveals only what it needs; the progress cases rely on this to keep the layout
                // visible.
                holder.sizeText.setVisibility(View.GONE);


                holder.timeText.setVisibility(View.GONE);


                holder.speedText.setVisibility(View.GONE);


                holder.actionLayout.setVisibility(View.VISIBLE);


                switch (stateInt) {


                    case -1:


                    case 1:


                    case 2:


                        if (downloadInfo.getFileLength() > 0) {


                            // Multiplying by 100 before dividing keeps integer division from
                            // truncating to 0; example: 300 of 1200 gives 30000 / 1200 = 25, shown
                            // as "25 %".
                            int percent = (int) (downloadInfo.getCurrentLength() * 100 / downloadInfo.getFileLength());


                            holder.progressButton.setText(percent + " %");


                            holder.progressButton.setProgress(percent);


                        } else {


                            holder.progressButton.setText("0 %");


                            holder.progressButton.setProgress(0);


                        }


                        break;


                    case 0:


                    case 4:


                        // Codes 0 and 4 show only the wait button, with the progress layout
                        // hidden.
                        holder.timeText.setVisibility(View.VISIBLE);


                        holder.sizeText.setVisibility(View.GONE);


                        holder.speedText.setVisibility(View.GONE);


                        holder.actionLayout.setVisibility(View.GONE);


                        break;


                    case 3:


                        holder.sizeText.setVisibility(View.VISIBLE);


                        holder.timeText.setVisibility(View.GONE);


                        holder.speedText.setVisibility(View.GONE);


                        holder.actionLayout.setVisibility(View.GONE);


                        // The record is deleted through ChatDao while the row is being bound, and
                        // the row offers the download button again.
                        ChatDao.deleteDownloadInfo(downloadInfo);


                        break;


                    case 5:


                        // 进度100%显示查看按钮


                        holder.progressButton.setProgress(100);


                        holder.sizeText.setVisibility(View.GONE);


                        holder.timeText.setVisibility(View.GONE);


                        holder.speedText.setVisibility(View.VISIBLE);


                        holder.actionLayout.setVisibility(View.GONE);


                        break;


                    default:


                        // Any unmatched code gets the same handling as code 3, including deletion
                        // through ChatDao.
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


            // Each clickable view carries the current record as its tag, so the shared
            // clickListener reads the record from the tapped view; progressButton gets a tag but
            // no listener.
            holder.sizeText.setTag(downloadInfo);


            holder.timeText.setTag(downloadInfo);


            holder.speedText.setTag(downloadInfo);


            holder.progressButton.setTag(downloadInfo);
            holder.actionLayout.setTag(downloadInfo);


            holder.sizeText.setOnClickListener(clickListener);


            holder.speedText.setOnClickListener(clickListener);


            holder.timeText.setOnClickListener(clickListener);
            holder.actionLayout.setOnClickListener(clickListener);


            HttpHandler<File> handler = downloadInfo.getmHttpHandler();


            // Only records that carry an HttpHandler get a view callback; others keep just the
            // state drawn above.
            if (handler != null) {


                RequestCallBack<File> callBack = handler.getRequestCallBack();


                if (callBack instanceof DownloadManager.DownloadCallBack) {


                    DownloadManager.DownloadCallBack downloadCallBack = (DownloadManager.DownloadCallBack) callBack;


                    // The view callback is attached only when none exists yet, so an existing one
                    // keeps the holder it was created with.
                    if (downloadCallBack.getCallBack() == null) {


                        downloadCallBack.setCallBack(new DownloadViewCallBack(context, holder, downloadInfo));


                    }


                }


                // The WeakReference is renewed on every bind, so it points at the holder now
                // showing this record without keeping the views reachable.
                callBack.setUserTag(new WeakReference<DownloadViewHolder>(holder));


            }


        }

        return convertView;
    }

    public static interface ItemActionListener {


        void onItemAction(boolean opened, TbDownloadInfo item);


    }


    @Override


    public int getPositionForSection(int sectionIndex) {


        // Every section lookup returns -1, and getSections returns null, so a section index gets
        // no sections from this adapter.
        return -1;


    }


    @Override


    public int getSectionForPosition(int position) {


        return -1;


    }


    @Override


    public Object[] getSections() {


        return null;


    }


}
