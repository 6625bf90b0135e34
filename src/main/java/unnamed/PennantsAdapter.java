/*
 * Lays out a doctor's pennant list as rows of four in a list view. Row index r maps to list
 * positions r*4 to r*4+3. Each filled slot shows the flag picture for its pennant id and the
 * giver's name, and unfilled slots in the last row are hidden. Tapping a filled image opens
 * DoctorPennantsPicBrowse with that pennant's details. The WallPennants for each slot travels from
 * getView to bindPennantItem and onClick through the image view's tag, so the tag must be set
 * before binding.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.WallPennants;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorPennantsPicBrowse;

import java.util.List;

/**
 * 锦旗信息展示
 */
public class PennantsAdapter extends BaseAdapter implements View.OnClickListener {

    // 填充数据的list
    private List<WallPennants> pennants;
    // 用来控制4个item的显示
    private int itemsPerRow = 4;
    // 用来导入布局
    private LayoutInflater inflater;
    //传过来的context
    private Context context;

    /**
     * The list is kept by reference, so changes made to it show up after notifyDataSetChanged.
     */
    public PennantsAdapter(Context context, List<WallPennants> pennants) {
        this.pennants = pennants;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Row count is the pennant count divided by four, rounded up. For example, 10 pennants
        // gives 10 % 4 = 2 > 0, so 10 / 4 + 1 = 3 rows; 8 pennants gives exactly 2 rows; an empty
        // list gives 0 rows.
        return pennants.size() % itemsPerRow > 0 ? pennants.size() / itemsPerRow
                + 1 : pennants.size() / itemsPerRow;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not backed by single items, so no item object is returned.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 每次都通过LayoutInflater将xml文件转换为一个新的View，不重用convertView
        convertView = inflater.inflate(R.layout.adapter_pennants_item, null);// 把一个layout的xml文件实例化为一个View的工具。
        // Because the view is freshly inflated on every call, every image tag starts as null, and
        // only the slots set below carry a pennant.
        PennantsViewHolder pennantsViewHolder = new PennantsViewHolder();
        // 通过findViewById()找到View对象
        pennantsViewHolder.oneImage = (ImageView) convertView.findViewById(R.id.pennants_item_one_iv);
        pennantsViewHolder.twoImage = (ImageView) convertView.findViewById(R.id.pennants_item_two_iv);
        pennantsViewHolder.threeImage = (ImageView) convertView.findViewById(R.id.pennants_item_three_iv);
        pennantsViewHolder.fourImage = (ImageView) convertView.findViewById(R.id.pennants_item_four_iv);
        pennantsViewHolder.oneText = (TextView) convertView.findViewById(R.id.pennants_item_one_tv);
        pennantsViewHolder.twoText = (TextView) convertView.findViewById(R.id.pennants_item_two_tv);
        pennantsViewHolder.threeText = (TextView) convertView.findViewById(R.id.pennants_item_three_tv);
        pennantsViewHolder.fourText = (TextView) convertView.findViewById(R.id.pennants_item_four_tv);
        pennantsViewHolder.flagOneLayout = convertView.findViewById(R.id.flag_one_ll);
        pennantsViewHolder.flagTwoLayout = convertView.findViewById(R.id.flag_two_ll);
        pennantsViewHolder.flagThreeLayout = convertView.findViewById(R.id.flag_three_ll);
        pennantsViewHolder.flagFourLayout = convertView.findViewById(R.id.flag_four_ll);
        // 将holder绑定到convertView
        convertView.setTag(pennantsViewHolder);

        // 每行最多4个item
        if (position * 4 + 0 < pennants.size()) {
            // List index for a slot is row * 4 + slot offset. For example, row 2, slot offset 0
            // reads index 8, and the size check stops at the end of the list, so in a 10-item list
            // row 2 fills only offsets 0 and 1.
            WallPennants wallPennants = pennants.get(position * 4 + 0);
            pennantsViewHolder.oneImage.setTag(wallPennants);
        }
        if (position * 4 + 1 < pennants.size()) {
            WallPennants wallPennants = pennants.get(position * 4 + 1);
            pennantsViewHolder.twoImage.setTag(wallPennants);
        }
        if (position * 4 + 2 < pennants.size()) {
            WallPennants wallPennants = pennants.get(position * 4 + 2);
            pennantsViewHolder.threeImage.setTag(wallPennants);
        }
        if (position * 4 + 3 < pennants.size()) {
            WallPennants wallPennants = pennants.get(position * 4 + 3);
            pennantsViewHolder.fourImage.setTag(wallPennants);
        }
        // Binding runs after all tags are set, since bindPennantItem decides from the tag whether
        // to fill or hide a slot.
        bindPennantItem(pennantsViewHolder.oneImage, pennantsViewHolder.oneText, pennantsViewHolder.flagOneLayout);
        bindPennantItem(pennantsViewHolder.twoImage, pennantsViewHolder.twoText, pennantsViewHolder.flagTwoLayout);
        bindPennantItem(pennantsViewHolder.threeImage, pennantsViewHolder.threeText, pennantsViewHolder.flagThreeLayout);
        bindPennantItem(pennantsViewHolder.fourImage, pennantsViewHolder.fourText, pennantsViewHolder.flagFourLayout);

        pennantsViewHolder.oneImage.setOnClickListener(this);
        pennantsViewHolder.twoImage.setOnClickListener(this);
        pennantsViewHolder.threeImage.setOnClickListener(this);
        pennantsViewHolder.fourImage.setOnClickListener(this);
        return convertView;
    }

    /**
     * Fills one slot from the WallPennants in the image tag. It sets the flag picture by pennant
     * id and the user name, and falls back to a string resource when the name is empty. A slot
     * with no tag has its whole layout set to INVISIBLE, which keeps its space so the filled slots
     * stay in their columns.
     */
    private void bindPennantItem(ImageView img, TextView textView, View flagLayout) {
        if (img.getTag() != null && !img.getTag().equals("")) {
            WallPennants ft = (WallPennants) img.getTag();
            setFlagImage(ft.getPennantsId(), img);
            if (!StringUtils.isEmpty(ft.getUserName())) {
                textView.setText(ft.getUserName());
            } else {
                textView.setText(context.getResources().getString(R.string.DoctorPennantsPageActivity001));
            }
        } else {
            flagLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps pennant ids 1 to 15, in order, to the flag drawables a to o. Any other id leaves the
     * image as the inflated layout set it.
     */
    private void setFlagImage(int flagId, ImageView img) {
        switch (flagId) {
            case 1:
                img.setImageResource(R.drawable.flag_a_min);
                break;
            case 2:
                img.setImageResource(R.drawable.flag_b_min);
                break;
            case 3:
                img.setImageResource(R.drawable.flag_c_min);
                break;
            case 4:
                img.setImageResource(R.drawable.flag_d_min);
                break;
            case 5:
                img.setImageResource(R.drawable.flag_e_min);
                break;
            case 6:
                img.setImageResource(R.drawable.flag_f_min);
                break;
            case 7:
                img.setImageResource(R.drawable.flag_g_min);
                break;
            case 8:
                img.setImageResource(R.drawable.flag_h_min);
                break;
            case 9:
                img.setImageResource(R.drawable.flag_i_min);
                break;
            case 10:
                img.setImageResource(R.drawable.flag_j_min);
                break;
            case 11:
                img.setImageResource(R.drawable.flag_k_min);
                break;
            case 12:
                img.setImageResource(R.drawable.flag_l_min);
                break;
            case 13:
                img.setImageResource(R.drawable.flag_m_min);
                break;
            case 14:
                img.setImageResource(R.drawable.flag_n_min);
                break;
            case 15:
                img.setImageResource(R.drawable.flag_o_min);
                break;
        }
    }

    /**
     * Opens DoctorPennantsPicBrowse for the tapped slot and sends all details as string extras.
     * The pennant id goes through String.valueOf, and the gift time goes through
     * DateUtils.formatDate.
     */
    @Override
    public void onClick(View v) {
        // In this adapter only the four slot images register this listener, so the tag read next
        // is the slot's WallPennants.
        if (v instanceof ImageView) {
            WallPennants wallPennants = (WallPennants) v.getTag();
            int id = wallPennants.getId();
            Intent intent = new Intent(context, DoctorPennantsPicBrowse.class);
            intent.putExtra("pennantsId", String.valueOf(wallPennants.getPennantsId()));
            intent.putExtra("pennantsContent", wallPennants.getContent());
            intent.putExtra("pennantsDocName", wallPennants.getDoctorName());
            intent.putExtra("pennantsUserName", wallPennants.getUserName());
            intent.putExtra("pennantsTime", DateUtils.formatDate(wallPennants.getGiftTime()));
            context.startActivity(intent);
        }
    }

    /**
     * Holds the views of one row in slot order one to four, matching list offsets 0 to 3. getView
     * makes a new holder on each call, so it only saves the view lookups within that call.
     */
    class PennantsViewHolder {
        private ImageView oneImage;
        private ImageView twoImage;
        private ImageView threeImage;
        private ImageView fourImage;
        private TextView oneText;
        private TextView twoText;
        private TextView threeText;
        private TextView fourText;
        private View flagOneLayout;
        private View flagTwoLayout;
        private View flagThreeLayout;
        private View flagFourLayout;
    }
}
