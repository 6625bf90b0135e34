/*
 * Binds a list of TbDownloadInfo download records to rows that show a title, with a search keyword
 * highlighted when one is set, plus one action control chosen from the record's download state.
 * getView turns the state string into a code through DownloadManager.stateToCode and shows exactly
 * one of three buttons or the progress layout. It tags every clickable view with the record so the
 * shared click listener can tell which row was tapped, and it hooks a DownloadViewCallBack onto an
 * active HttpHandler so later progress reaches the row. The showAll flag and keyword are only read
 * when rows are next counted or drawn, since the setters do not refresh the list.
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
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view.ProgressButton;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 临床指南下载列表的自定义适配器
 */
public class ClinicalGuideDownloadAdapter extends BaseAdapter implements ItemList<TbDownloadInfo> {


    private Context context;


    private View.OnClickListener clickListener;


    private ArrayList<TbDownloadInfo> items = null;


    /**
     * When false, getCount caps the row count at 3, so only the first three records are shown;
     * getItem, size and hasItemAt still see the whole list.
     */
    private boolean showAll = true;


    /**
     * Reassigned on every getView call to the holder of the row being bound, and read only within
     * that call.
     */
    private DownloadViewHolder holder;


    /**
     * When non-null, getView passes titles through ContactSearchAdapter.highlightKeyword; null
     * shows titles as plain text.
     */
    private String keyword;


    /**
     * The list is kept by reference, so later changes to downloads appear once the adapter is
     * refreshed; a null list gives a count of 0.
     */
    public ClinicalGuideDownloadAdapter(Context context, ArrayList<TbDownloadInfo> downloads, View.OnClickListener clickListener) {


        this.context = context;


        items = downloads;


        this.clickListener = clickListener;


    }


    public void setShowAll(boolean showAll) {


        this.showAll = showAll;


    }


    public void setKeyword(String keyword) {


        this.keyword = keyword;


    }


    @Override


    public int getCount() {


        // Example: with 5 items and showAll false the count is 3; with 2 items it is 2; a null
        // list gives 0 whatever showAll is.
        return items == null ? 0 : (showAll ? items.size() : (items.size() > 3 ? 3 : items.size()));


    }


    @Override


    public Object getItem(int position) {


        return items.get(position);


    }


    @Override


    public long getItemId(int position) {


        // The row position doubles as the id, so ids follow positions rather than records when the
        // list changes.
        return position;


    }


    @Override


    public View getView(final int position, View convertView, ViewGroup parent) {


        // A recycled row reuses the holder stored in its tag, so the findViewById lookups run only
        // once per inflated row.
        if (convertView == null) {


            holder = new DownloadViewHolder();


            convertView = LayoutInflater.from(context).inflate(R.layout.view_clinical_guide_addpatient_item, null);


            holder.nameText = (TextView) convertView.findViewById(R.id.addpaitent_item_name);


            // 下载btn


            holder.sizeText = (TextView) convertView.findViewById(R.id.addpaitent_item_add_btn);


            // The view ids show the role of each holder field: sizeText is the add (download)
            // button, timeText the wait button and speedText the view (open) button; getView
            // switches their visibility by state.
            holder.timeText = (TextView) convertView.findViewById(R.id.addpaitent_item_wait_btn);


            // 打开btn


            holder.speedText = (TextView) convertView.findViewById(R.id.addpaitent_item_view_btn);


            // Only actionLayout has its visibility switched and a click listener set;
            // progressButton only has its text and progress updated.
            holder.progressButton = (ProgressButton) convertView.findViewById(R.id.download_pb);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.download_pb_linear);


            // Storing the holder in the tag is what lets the else branch below skip the lookups.
            convertView.setTag(holder);


        } else {


            holder = (DownloadViewHolder) convertView.getTag();


        }


        TbDownloadInfo info = items.get(position);


        // Both branches blank a null or empty title, so a recycled row never keeps the previous
        // record's title.
        if (keyword != null) {


            if (TextUtils.isEmpty(info.getClinicalTitle())) {


                holder.nameText.setText("");


            } else {


                holder.nameText.setText(ContactSearchAdapter.highlightKeyword(info.getClinicalTitle(), keyword));


            }


        } else {


            if (TextUtils.isEmpty(info.getClinicalTitle())) {


                holder.nameText.setText("");


            } else {


                holder.nameText.setText(info.getClinicalTitle());


            }


        }


        // A null state takes the else branch at the end, which shows only the download button.
        String state = info.getState();


        if (state != null) {


            // The switch below dispatches on DownloadManager's STATUS_ constants; any code not
            // listed falls to default.
            int stateInt = DownloadManager.stateToCode(state);


            // All three buttons are hidden and the progress layout shown first, so each case
            // reveals only what it needs; the progress cases rely on this to keep the layout
            // visible.
            holder.sizeText.setVisibility(View.GONE);


            holder.timeText.setVisibility(View.GONE);


            holder.speedText.setVisibility(View.GONE);


            holder.actionLayout.setVisibility(View.VISIBLE);


            switch (stateInt) {


                case DownloadManager.STATUS_PAUSE:


                case DownloadManager.STATUS_STARTED:


                case DownloadManager.STATUS_LOADING:


                    // The positive-length check guards the division below; without it the row
                    // shows 0 %.
                    if (info.getFileLength() > 0) {


                        // Multiplying by 100 before dividing keeps integer division from
                        // truncating to 0; example: 2500 of 10000 gives 250000 / 10000 = 25, shown
                        // as "25 %".
                        int percent = (int) (info.getCurrentLength() * 100 / info.getFileLength());


                        holder.progressButton.setText(percent + " %");


                        holder.progressButton.setProgress(percent);


                    } else {


                        holder.progressButton.setText("0 %");


                        holder.progressButton.setProgress(0);


                    }


                    break;


                case DownloadManager.STATUS_WAITING:


                case DownloadManager.STATUS_CANCELLED:


                    // Waiting and cancelled records show only the wait button, with the progress
                    // layout hidden.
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


                    // A failed record is deleted through ChatDao while the row is being bound, and
                    // the row offers the download button again.
                    ChatDao.deleteDownloadInfo(info);


                    break;


                case DownloadManager.STATUS_SUCCESS:


                    // 进度100%显示查看按钮


                    holder.progressButton.setProgress(100);


                    holder.sizeText.setVisibility(View.GONE);


                    holder.timeText.setVisibility(View.GONE);


                    holder.speedText.setVisibility(View.VISIBLE);


                    holder.actionLayout.setVisibility(View.GONE);


                    break;


                default:


                    // Any code not matched above is handled like a failure: download button shown
                    // and the record deleted through ChatDao.
                    holder.sizeText.setVisibility(View.VISIBLE);


                    holder.timeText.setVisibility(View.GONE);


                    holder.speedText.setVisibility(View.GONE);


                    holder.actionLayout.setVisibility(View.GONE);


                    ChatDao.deleteDownloadInfo(info);


                    break;


            }


        } else {


            holder.sizeText.setVisibility(View.VISIBLE);


            holder.timeText.setVisibility(View.GONE);


            holder.speedText.setVisibility(View.GONE);


            holder.actionLayout.setVisibility(View.GONE);


        }


        // Each clickable view carries the current record as its tag, so the shared clickListener
        // reads the record from the tapped view; rebinding a recycled row replaces the tag.
        holder.sizeText.setTag(info);


        holder.timeText.setTag(info);


        holder.speedText.setTag(info);


        holder.progressButton.setTag(info);
        holder.actionLayout.setTag(info);


        // progressButton gets a tag but no listener; taps on the progress area go through
        // actionLayout.
        holder.sizeText.setOnClickListener(clickListener);


        holder.speedText.setOnClickListener(clickListener);


        holder.timeText.setOnClickListener(clickListener);
        holder.actionLayout.setOnClickListener(clickListener);


        // Only records that carry an HttpHandler get a view callback; others keep just the state
        // drawn above.
        HttpHandler<File> handler = info.getmHttpHandler();


        if (handler != null) {


            RequestCallBack<File> callBack = handler.getRequestCallBack();


            if (callBack instanceof DownloadManager.DownloadCallBack) {


                DownloadManager.DownloadCallBack downloadCallBack = (DownloadManager.DownloadCallBack) callBack;


                // The view callback is attached only when none exists yet, so an existing one
                // keeps the holder it was created with, while the WeakReference user tag below is
                // renewed on every bind.
                if (downloadCallBack.getCallBack() == null) {


                    downloadCallBack.setCallBack(new DownloadViewCallBack(context, holder, info));


                }


            }


            // The holder is wrapped in a WeakReference so the callback does not keep the row's
            // views reachable; renewing it each bind points it at the holder now showing this
            // record.
            callBack.setUserTag(new WeakReference<DownloadViewHolder>(holder));


        }


        return convertView;


    }


    @Override


    public void addItems(ArrayList<TbDownloadInfo> items) {


        // Replaces the list instead of appending to it, and does not refresh; callers call
        // notifyDataSetChanged afterwards.
        this.items = items;


    }


    @Override


    public void clearItems() {


        // Empties the list object itself, which is the same list passed in by the caller, so the
        // caller's list is emptied too.
        items.clear();


    }


    @Override


    public int size() {


        // Returns the full list size, unlike getCount, which can be capped at 3.
        return items.size();


    }


    @Override
    public boolean hasItemAt(int index) {


        // Example: with 4 items, indices 0 to 3 are checked and index 4 returns false; an item
        // counts as present only when its id is non-null.
        if (size() - 1 >= index) {


            return items.get(index).getId() != null;


        } else {


            return false;


        }


    }


}
