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

/**
 * Catalog list for clinical guides. Items with clinical ID "1" start a group and show a header.
 */
public class ClinicalGuideSectionAdapter extends BaseAdapter implements SectionIndexer {


    private Context context;


    private View.OnClickListener clickListener;


    private List<TbDownloadInfo> items = null;


    private boolean showAll = true;


    private DownloadViewHolder holder;


    private ItemActionListener actionListener;


    public ClinicalGuideSectionAdapter(Context con, List<TbDownloadInfo> catalogList, View.OnClickListener clickListener) {


        context = con;


        items = catalogList;


        this.clickListener = clickListener;


    }


    /**
     * Swaps the list and redraws it at once.
     */
    public void setItems(List<TbDownloadInfo> items) {


        this.items = items;


        notifyDataSetChanged();


    }


    @Override


    public int getCount() {


        // The list must not be null, because there is no null check here.
        return items.size();


    }


    @Override


    public Object getItem(int arg0) {


        return items.get(arg0);


    }


    @Override


    public long getItemId(int arg0) {


        return arg0;


    }


    public List<TbDownloadInfo> getItems() {


        return items;


    }


    /**
     * Unlike setItems, this does not notify. The caller must call notifyDataSetChanged before the
     * list next lays out.
     */
    public void replaceItemsSilently(List<TbDownloadInfo> it) {


        items = it;


    }


    @Override


    public View getView(final int position, View views, ViewGroup arg2) {


        final TbDownloadInfo contact = items.get(position);


        // New rows inflate and cache their views, including the header and divider views. Recycled
        // rows reuse the holder from the tag.
        if (views == null) {


            holder = new DownloadViewHolder();


            views = LayoutInflater.from(context).inflate(R.layout.view_clinical_guide_addpatient_item, null);


            holder.nameText = (TextView) views.findViewById(R.id.addpaitent_item_name);


            // 下载btn


            holder.sizeText = (TextView) views.findViewById(R.id.addpaitent_item_add_btn);


            holder.actionText = (TextView) views.findViewById(R.id.technical_item_division_line);


            holder.pathText = (TextView) views.findViewById(R.id.division_line);


            holder.stateText = (TextView) views.findViewById(R.id.contact_item_catalog);


            holder.timeText = (TextView) views.findViewById(R.id.addpaitent_item_wait_btn);


            // 打开btn


            holder.speedText = (TextView) views.findViewById(R.id.addpaitent_item_view_btn);


            holder.progressButton = (ProgressButton) views.findViewById(R.id.download_pb);
            holder.actionLayout = (LinearLayout) views.findViewById(R.id.download_pb_linear);


            views.setTag(holder);


        } else {


            holder = (DownloadViewHolder) views.getTag();


        }


        if (items.get(position) == null) {


            views = null;


        } else {


            // Clinical ID "1" marks the first item of a group. It shows the group header text from
            // getFirstName.
            if ("1".equals(items.get(position).getClinicalID())) {


                holder.actionText.setVisibility(View.VISIBLE);


                // The top row needs no divider above its header.
                if (position == 0) {


                    holder.actionText.setVisibility(View.GONE);


                }


                holder.pathText.setVisibility(View.VISIBLE);


                holder.stateText.setVisibility(View.VISIBLE);


                holder.stateText.setText(contact.getFirstName());


            } else {


                // Non-header rows hide all three header views, because a recycled row may still
                // show them.
                holder.actionText.setVisibility(View.GONE);


                holder.pathText.setVisibility(View.GONE);


                holder.stateText.setVisibility(View.GONE);


            }


            if (TextUtils.isEmpty(contact.getClinicalTitle())) {


                holder.nameText.setText("");


            } else {


                holder.nameText.setText(contact.getClinicalTitle());


            }


            String state = contact.getState();


            if (state != null) {


                int stateInt = DownloadManager.stateToCode(state);


                // Every branch sets all four controls' visibility, since recycled rows keep what
                // the previous item set.
                holder.sizeText.setVisibility(View.GONE);


                holder.timeText.setVisibility(View.GONE);


                holder.speedText.setVisibility(View.GONE);


                holder.actionLayout.setVisibility(View.VISIBLE);


                switch (stateInt) {


                    case -1:


                    case 1:


                    case 2:


                        // The length check avoids dividing by zero. 300 of 1200 bytes gives 25 %.
                        if (contact.getFileLength() > 0) {


                            int percent = (int) (contact.getCurrentLength() * 100 / contact.getFileLength());


                            holder.progressButton.setText(percent + " %");


                            holder.progressButton.setProgress(percent);


                        } else {


                            holder.progressButton.setText("0 %");


                            holder.progressButton.setProgress(0);


                        }


                        break;


                    case 0:


                    case 4:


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


                        // The stored download record is deleted, and the row falls back to the
                        // download button.
                        ChatDao.deleteDownloadInfo(contact);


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


                        holder.sizeText.setVisibility(View.VISIBLE);


                        holder.timeText.setVisibility(View.GONE);


                        holder.speedText.setVisibility(View.GONE);


                        holder.actionLayout.setVisibility(View.GONE);


                        ChatDao.deleteDownloadInfo(contact);


                        break;


                }


            } else {


                holder.sizeText.setVisibility(View.VISIBLE);


                holder.timeText.setVisibility(View.GONE);


                holder.speedText.setVisibility(View.GONE);


                holder.actionLayout.setVisibility(View.GONE);


            }


            // Tags carry the item so the shared click listener knows which guide was tapped.
            holder.sizeText.setTag(contact);


            holder.timeText.setTag(contact);


            holder.speedText.setTag(contact);


            holder.progressButton.setTag(contact);
            holder.actionLayout.setTag(contact);


            holder.sizeText.setOnClickListener(clickListener);


            holder.speedText.setOnClickListener(clickListener);


            holder.timeText.setOnClickListener(clickListener);
            holder.actionLayout.setOnClickListener(clickListener);


            HttpHandler<File> handler = contact.getmHttpHandler();


            if (handler != null) {


                RequestCallBack<File> callBack = handler.getRequestCallBack();


                if (callBack instanceof DownloadManager.DownloadCallBack) {


                    DownloadManager.DownloadCallBack callBack2 = (DownloadManager.DownloadCallBack) callBack;


                    // A view callback is attached only if none exists. The user tag is refreshed
                    // on every bind so it tracks the current holder.
                    if (callBack2.getCallBack() == null) {


                        callBack2.setCallBack(new DownloadViewCallBack(context, holder, contact));


                    }


                }


                // A weak reference lets the download callback update the row without keeping the
                // holder alive.
                callBack.setUserTag(new WeakReference<DownloadViewHolder>(holder));


            }


        }

        return views;
    }

    public static interface ItemActionListener {


        void onItemAction(boolean opened, TbDownloadInfo item);


    }


    /**
     * Section lookups always report none: -1 for positions and null for sections.
     */
    @Override


    public int getPositionForSection(int sectionIndex) {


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
