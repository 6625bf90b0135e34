/*
 * List adapter for withdraw accounts with one highlighted choice. WithdrawSelectActivity's
 * callbacks replace the whole list through setAccounts and move the highlight through
 * setSelectedIndex before calling notifyDataSetChanged. getView draws each account either as a
 * bank card or under the fixed label used for other draw types. It shows a masked account number
 * and an on or off choice icon, depending on whether the row equals selectedIndex.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;

import java.util.ArrayList;
import java.util.List;

/**
 * @file WithdrawAccountAdapter.java
 * 
 * @brief 提现账户选择适配器
 * 
 */

public class WithdrawAccountAdapter extends BaseAdapter {
    private Activity context;

    /**
     * Not range-checked; an index past the end of the list simply highlights no row.
     */
    private int selectedIndex = 0;

    private List<WithdrawAccountType> accounts;

    public WithdrawAccountAdapter(Activity context) {
        this.context = context;
        this.accounts = new ArrayList<WithdrawAccountType>();
    }

    /** 设置选择项目的位置 */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** 获取选择项目的位置 */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Keeps the caller's list itself, so removals made on it, as DeleteAccountCallback does, show
     * up here; null is allowed and counts as empty.
     */
    public void setAccounts(List<WithdrawAccountType> withdrawAccountTypes) {
        this.accounts = withdrawAccountTypes;
    }

    public List<WithdrawAccountType> getAccounts() {
        return accounts;
    }

    @Override
    public int getCount() {
        // With a null list there are no rows, so getView and getItem are never asked for one.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {

        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        WithdrawViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.withdraw_select_item, null);
            holder = new WithdrawViewHolder();
            holder.payIcon = (ImageView) view.findViewById(R.id.iv_pay_icon);
            holder.unionName = (TextView) view.findViewById(R.id.tv_union_name);
            holder.unionAccount = (TextView) view.findViewById(R.id.tv_union_account);
            holder.chooseIcon = (ImageView) view.findViewById(R.id.choose_union_alipay_to_pay_iv);
            view.setTag(holder);
        }
        else {
            holder = (WithdrawViewHolder) view.getTag();
        }

        WithdrawAccountType bean = accounts.get(pos);

        // Draw type "1" is a bank card showing the bank name and the last four characters, e.g.
        // account 123456789 shows 尾号6789; accounts shorter than four characters are shown whole.
        if ("1".equals(bean.getDrawType())) {// 银行卡
            holder.payIcon.setImageResource(R.drawable.bank_card_icon1);
            holder.unionName.setText(bean.getOpenBank());
            if (bean.getAccount().length() >= 4) {
                holder.unionAccount.setText("尾号" + bean.getAccount().substring(bean.getAccount().length() - 4));
            }
            else {
                holder.unionAccount.setText(bean.getAccount());
            }
        }
        else {// 支付宝
            // Any other draw type shows the fixed label and the first three characters followed by
            // eight asterisks, e.g. abcdef12 becomes abc********.
            holder.payIcon.setImageResource(R.drawable.alipay_icon);
            holder.unionName.setText("支付宝");
            holder.unionAccount.setText(bean.getAccount().substring(0, 3) + "********");
        }

        holder.chooseIcon.setImageResource(R.drawable.btn_choose_way_to_pay_off);
        // Recycled rows may still carry the on icon, so every row sets its icon each time; only
        // the row at selectedIndex gets the on state.
        if (selectedIndex != pos) {
            holder.chooseIcon.setImageResource(R.drawable.btn_choose_way_to_pay_off);
        }
        else {
            holder.chooseIcon.setImageResource(R.drawable.btn_choose_way_to_pay_on);

        }

        return view;
    }

    /**
     * Caches the row's icons and texts so findViewById runs only when a row is first inflated.
     */
    class WithdrawViewHolder {
        private ImageView payIcon;
        private TextView unionName;
        private TextView unionAccount;
        private ImageView chooseIcon;

        private WithdrawViewHolder() {}
    }
}
