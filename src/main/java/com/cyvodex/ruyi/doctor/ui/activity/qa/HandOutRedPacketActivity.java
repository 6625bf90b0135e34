/*
 * Lets the user send a red packet (a money gift) into a chat: one packet to a single contact, or a
 * total split over a chosen count for a group contact. onCreate picks the mode from the contact
 * type, reads membership from ChatDao, requests the balance and shows only the matching layout.
 * AmountTextWatcher instances react to each keystroke and route amount and count edits to
 * validation methods. Those methods share the hint bar, the recharge link and the send button, and
 * enable sending only when every check passes. The send methods read the amount back from the
 * displayed label and post it with the blessing.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BalanceResponseHandler;
import unnamed.ChatDao;
import unnamed.ClickGuard;
import unnamed.DecimalFormatter;
import unnamed.ReplySendFallbackHandler;
import unnamed.ReplySendHandler;
import unnamed.StringUtils;

public class HandOutRedPacketActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * 0 个人窗口模式, 1 群模式
     */
    private int mode = 1;
    /**
     * 个人窗口钱包余额，群窗口钱包余额
     */
    private double balance = 0;

    /**
     * 群成员人数文本
     */
    private TextView personCountTv;

    private RelativeLayout perLayout, groupLayout, hintLayout;
    /**
     * 界面视图控件
     */
    private EditText moneySumInput, blessingInput, totalMoneyInput, groupBlessingInput;
    private TextView sendButton, restMoneyTv, handOutMoneyTv, hintText, perMoneyTv, moneyUnitTv, rechargeTv, groupSendButton, groupHandOutMoneyTv, groupMoneyTv, groupMoneyUnitTv, groupRestMoneyTv, groupUnitTv;
    private EditText countInput;
    private TextView packetCountTv;
    /**
     * 群聊天人数
     */
    private int groupMemberCount = 0;
    /**
     * When non-null, both send requests address this topic; otherwise they fall back to the
     * contact's id and type.
     */
    private String topicId;
    private TbContact contact;
    private List<TbContactGroup> contactGroups;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_handoutpacket);
        contact = (TbContact) getIntent().getSerializableExtra("contact");
        // The caller must pass a TbContact under the "contact" extra, because it is dereferenced
        // right away.
        topicId = contact.getLastTopicId();
        //从数据库直接取
        contactGroups = ChatDao.getContactGroups(contact.getId(), false);
        // Contact type "3" selects group mode. The member count is loaded before initViews because
        // initGroupViews prints it.
        if ("3".equals(contact.getType())) {
            mode = 1;
            loadGroupMemberCount();
        } else {
            mode = 0;
        }
        //查询余额
        loadBalance();
        initViews();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.char_data_sv));
        perLayout = (RelativeLayout) findViewById(R.id.handout_redpacket_per);
        groupLayout = (RelativeLayout) findViewById(R.id.handout_redpacket_gro);
        hintLayout = (RelativeLayout) findViewById(R.id.hint_Rl);
        hintText = (TextView) findViewById(R.id.animotion_hintTv);
        //去充值
        rechargeTv = (TextView) findViewById(R.id.per_rechargeTv);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing has to be
        // switched back on in the next line.
        rechargeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rechargeTv.getPaint().setAntiAlias(true);
        rechargeTv.setOnClickListener(this);
        setTitle("发红包");
        //判断模式，决定填充页面哪个布局
        if (mode == 1) {
            perLayout.setVisibility(View.GONE);
            groupLayout.setVisibility(View.VISIBLE);
            initGroupViews();
        } else if (mode == 0) {
            perLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
            initPersonViews();
        }
    }

    private void initGroupViews() {
        groupRestMoneyTv = (TextView) findViewById(R.id.account_restmoneyTv_gro);
        packetCountTv = (TextView) findViewById(R.id.packetCountTv);
        countInput = (EditText) findViewById(R.id.redpacket_countEt);
        // Flag 1 marks the packet-count field; flags 2 and 5 below mark the total amount and the
        // group blessing.
        countInput.addTextChangedListener(new AmountTextWatcher(1));
        personCountTv = (TextView) findViewById(R.id.person_countTv);
        personCountTv.setText("本群共" + groupMemberCount + "人");
        totalMoneyInput = (EditText) findViewById(R.id.totalMoneyEt);
        groupBlessingInput = (EditText) findViewById(R.id.group_remain_blessTv);
        groupHandOutMoneyTv = (TextView) findViewById(R.id.group_handout_moneyTv);
        groupSendButton = (TextView) findViewById(R.id.group_send_redpacket_tv);
        groupMoneyTv = (TextView) findViewById(R.id.txt_redpacketmoney_gro);
        groupMoneyUnitTv = (TextView) findViewById(R.id.money_unitTv_gro);
        groupUnitTv = (TextView) findViewById(R.id.redpacket_unitTv_ge);

        totalMoneyInput.addTextChangedListener(new AmountTextWatcher(2));
        groupSendButton.setOnClickListener(this);
        groupBlessingInput.addTextChangedListener(new AmountTextWatcher(5));
        groupBlessingInput.setHintTextColor(getResources().getColor(R.color.account_kuang));
    }

    private void initPersonViews() {
        moneySumInput = (EditText) findViewById(R.id.moneySumEt);
        restMoneyTv = (TextView) findViewById(R.id.account_restmoneyTv);
        blessingInput = (EditText) findViewById(R.id.remain_blessEt);
        handOutMoneyTv = (TextView) findViewById(R.id.handout_moneyTv);
        sendButton = (TextView) findViewById(R.id.send_redpacket_tv);
        perMoneyTv = (TextView) findViewById(R.id.txt_redpacketmoney_per);
        moneyUnitTv = (TextView) findViewById(R.id.money_unitTv);

        // The no-argument watcher keeps flag 0, which single mode treats as the amount field; flag
        // 6 marks this mode's blessing field.
        moneySumInput.addTextChangedListener(new AmountTextWatcher());
        sendButton.setOnClickListener(this);
        blessingInput.addTextChangedListener(new AmountTextWatcher(6));
        blessingInput.setHintTextColor(getResources().getColor(R.color.account_kuang));
    }

    /**
     * 获取群成员人数
     */
    private void loadGroupMemberCount() {
        // Counts only the active entries; a null result leaves the count at 0.
        List<TbContactGroup> contactGroups = ChatDao.getActiveContactGroups(contact.getId());
        if (contactGroups != null) {
            this.groupMemberCount = contactGroups.size();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_send_redpacket_tv:
                // Sends only when ClickGuard.isRapidClick returns false, so a tap it classes as
                // rapid sends nothing.
                if (!ClickGuard.isRapidClick()) {
                    sendGroupPacket();
                }
                break;
            case R.id.send_redpacket_tv:
                if (!ClickGuard.isRapidClick()) {
                    sendIndividualPacket();
                }
                break;
            case R.id.per_rechargeTv:
                // Hides the keyboard before the recharge screen opens.
                closeInput();
                Intent toRecharge = new Intent(this, RechargeActivity.class);
                startActivity(toRecharge);
                break;
        }
    }

    /**
     * One watcher is attached to each field, and flag tells which field: 0 single amount, 1 packet
     * count, 2 group total, 5 group blessing, 6 single blessing. onTextChanged handles the amount
     * and count flags; afterTextChanged handles only the two blessing flags.
     */
    class AmountTextWatcher implements TextWatcher {
        private CharSequence tempStr;
        private int flag = 0;

        public AmountTextWatcher() {
        }

        public AmountTextWatcher(int flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            tempStr = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // In single mode every flag except the blessing flag 6 is the amount field.
            if (mode == 0 && flag != 6) {
                if (!StringUtils.isEmpty(s)) {
                    String tempStr = s.toString();
                    // A leading dot is padded, turning ".5" into "0.5" before parsing.
                    if (tempStr.startsWith(".")) {
                        tempStr = "0" + tempStr;
                    }
                    double sum = Double.parseDouble(tempStr.toString());
                    // This label, not the input, is what sendIndividualPacket later sends, minus
                    // its first character.
                    handOutMoneyTv.setText("￥" + DecimalFormatter.format(2, sum));
                    updateGroupAmountState(sum, hintText, hintLayout, perMoneyTv, moneyUnitTv, moneySumInput, sendButton, balance);
                } else {
                    // An empty amount clears the total, hides the hint, restores the normal
                    // colours and disables sending.
                    handOutMoneyTv.setText("￥0.00");
                    hintLayout.setVisibility(View.INVISIBLE);
                    moneyUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
                    moneySumInput.setTextColor(getResources().getColor(R.color.text_color333333));
                    perMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
                    sendButton.setEnabled(false);
                }
            } else if (mode == 1) {
                if (flag == 1) {
                    // The count field's text goes through validateAmount, which can also run the
                    // per-packet checks when a total is present.
                    validateAmount(s.toString().trim());
                } else if (flag == 2) {
                    if (!StringUtils.isEmpty(s)) {
                        String tempStr = s.toString();
                        if (tempStr.startsWith(".")) {
                            tempStr = "0" + tempStr;
                        }
                        double sum = Double.parseDouble(tempStr.toString());
                        groupHandOutMoneyTv.setText("￥" + DecimalFormatter.format(2, sum));
                        //钱与数量都不为空的情况下再去计算发红包状态
                        String countStr = countInput.getText().toString().trim();
                        // The count must be non-empty and free of a leading zero ("05" is skipped)
                        // before the per-packet checks run. Otherwise the send button keeps its
                        // last state. Either field can be edited last, so both the total and the
                        // count watchers run these checks.
                        if (!StringUtils.isEmpty(countStr) && !(countStr.length() > 1 && countStr.startsWith("0", 0))) {
                            updatePersonAmountState(sum, hintText, hintLayout, groupMoneyTv, groupMoneyUnitTv, totalMoneyInput, groupSendButton, balance,
                                    Double.parseDouble(countInput.getText().toString().trim()));
                        }
                    } else {
                        // An empty total hides the hint, resets the colours and disables sending,
                        // whatever the count holds.
                        hintLayout.setVisibility(View.INVISIBLE);
                        groupHandOutMoneyTv.setText("￥ 0.00");
                        groupMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
                        groupMoneyUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
                        totalMoneyInput.setTextColor(getResources().getColor(R.color.text_color333333));
                        groupSendButton.setEnabled(false);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the two blessing fields are limited in length, after the edit has been applied
            // to the Editable.
            if (flag == 6) {
                trimToTwoLines(s, blessingInput);
            } else if (flag == 5) {
                trimToTwoLines(s, groupBlessingInput);
            }

        }
    }

    /**
     * Keeps a blessing field within two rendered lines by deleting one character per call. It
     * removes the character just before a collapsed cursor that sits strictly inside the text,
     * otherwise the last one. For "abc" with the cursor after "b", "b" is removed, giving "ac".
     * setText fires the field's watcher again, which can call this method again, and the cursor is
     * then put at the end.
     */
    public void trimToTwoLines(Editable s, EditText etRemainBless) {
        if (etRemainBless.getLineCount() > 2) {
            String text = s.toString();
            int selectionStart = etRemainBless.getSelectionStart();
            int selectionEnd = etRemainBless.getSelectionEnd();
            // selectionStart >= 1 keeps substring(0, selectionStart - 1) in range; a cursor at the
            // end takes the else branch, which removes the same character.
            if (selectionStart == selectionEnd && selectionStart < text.length() && selectionStart >= 1) {
                text = text.substring(0, selectionStart - 1) + text.substring(selectionStart);
            } else {
                text = text.substring(0, s.length() - 1);
            }
            etRemainBless.setText(text);
            etRemainBless.setSelection(etRemainBless.getText().length());
        }
    }

    /**
     * 校验发红包总数量
     */
    public void validateAmount(String totalStr) {
        // Checks the raw count text in order: empty, numeric zero, then leading zero. "00" parses
        // to 0 and gets the at-least-one message, while "05" gets the format message. Text that is
        // not a number makes parseDouble throw NumberFormatException.
        if (StringUtils.isEmpty(totalStr)) {
            hintLayout.setVisibility(View.INVISIBLE);
            countInput.setTextColor(getResources().getColor(R.color.text_color333333));
            groupUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
            packetCountTv.setTextColor(getResources().getColor(R.color.text_color333333));
            groupSendButton.setEnabled(false);
        } else {
            if (Double.parseDouble(totalStr) == 0) {
                hintLayout.setVisibility(View.VISIBLE);
                hintText.setText("至少需要设置一个红包");
                countInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
                groupUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
                packetCountTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
                groupSendButton.setEnabled(false);
            } else if ((totalStr.length() > 1) && totalStr.startsWith("0", 0)) {
                hintLayout.setVisibility(View.VISIBLE);
                hintText.setText("您的输入格式有误");
                countInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
                groupUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
                packetCountTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
                groupSendButton.setEnabled(false);
            } else {
                hintLayout.setVisibility(View.INVISIBLE);
                countInput.setTextColor(getResources().getColor(R.color.text_color333333));
                groupUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
                packetCountTv.setTextColor(getResources().getColor(R.color.text_color333333));
                // A valid count enables sending only when a total is present. The button is
                // enabled first, and updatePersonAmountState may disable it again.
                if (StringUtils.isEmpty(totalMoneyInput.getText().toString().trim())) {
                    groupSendButton.setEnabled(false);
                } else {
                    groupSendButton.setEnabled(true);
                    String totalMoneyStr = totalMoneyInput.getText().toString().trim();
                    if (totalMoneyStr.startsWith(".")) {
                        totalMoneyStr = "0" + totalMoneyStr;
                    }
                    updatePersonAmountState(Double.parseDouble(totalMoneyStr), hintText, hintLayout, groupMoneyTv, groupMoneyUnitTv, totalMoneyInput, groupSendButton, balance,
                            Double.parseDouble(countInput.getText().toString().trim()));
                }
            }
        }

    }

    /**
     * 群红包界面：校验红包数量、单个红包金额与余额
     */
    private void updatePersonAmountState(double moneySum, TextView hintText, RelativeLayout hintLayout, TextView perMoneyTv, TextView moneyUnitTv, EditText moneySumInput, TextView sendButton, double balance, double packetCount) {
        // The quotient is taken before the zero-count check. Double division by zero yields
        // Infinity or NaN rather than an exception, and the first branch handles that case.
        // Example: 1.00 across 200 packets gives 0.005, below the 0.01 minimum; 300000 across 3
        // gives 100000, over the 99999 cap.
        double perMoney = moneySum / packetCount;
        //至少需要设置一个红包
        if (packetCount == 0) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("至少需要设置一个红包");
            rechargeTv.setVisibility(View.GONE);
            packetCountTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else if (perMoney < 0.01 && perMoney >= 0) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("单个红包金额不可低于0.01元");
            rechargeTv.setVisibility(View.GONE);
            groupRestMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else if (perMoney > 99999) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("单个红包金额不可超过99999元");
            rechargeTv.setVisibility(View.GONE);
            groupRestMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else if (moneySum > balance) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("您的余额不足,");
            rechargeTv.setVisibility(View.VISIBLE);
            groupRestMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else {
            hintLayout.setVisibility(View.INVISIBLE);
            rechargeTv.setVisibility(View.GONE);
            groupRestMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            packetCountTv.setTextColor(getResources().getColor(R.color.text_color333333));
            perMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneySumInput.setTextColor(getResources().getColor(R.color.text_color333333));
            sendButton.setEnabled(true);
        }
    }

    /**
     * Applies the single-packet rules to the single-mode amount in this order: minimum 0.01,
     * maximum 99999, then no more than the balance. With a balance of 30, entering 50 shows the
     * balance hint and the recharge link, while 0.005 shows the minimum hint. It writes
     * restMoneyTv, which is set only in single mode.
     */
    void updateGroupAmountState(double moneySum, TextView hintText, RelativeLayout hintLayout, TextView perMoneyTv, TextView moneyUnitTv, EditText moneySumInput, TextView sendButton, double balance) {
        // 个人红包界面：校验红包金额与余额
        if (moneySum < 0.01 && moneySum >= 0) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("单个红包金额不可低于0.01元");
            rechargeTv.setVisibility(View.GONE);
            restMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else if (moneySum > 99999) {
            hintLayout.setVisibility(View.VISIBLE);
            rechargeTv.setVisibility(View.GONE);
            hintText.setText("单个红包金额不可超过99999元");
            restMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else if (moneySum > balance) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("您的余额不足,");
            rechargeTv.setVisibility(View.VISIBLE);
            restMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            moneySumInput.setTextColor(getResources().getColor(R.color.money_hintcolor));
            perMoneyTv.setTextColor(getResources().getColor(R.color.money_hintcolor));
            sendButton.setEnabled(false);
        } else {
            hintLayout.setVisibility(View.INVISIBLE);
            rechargeTv.setVisibility(View.GONE);
            restMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneyUnitTv.setTextColor(getResources().getColor(R.color.text_color333333));
            moneySumInput.setTextColor(getResources().getColor(R.color.text_color333333));
            perMoneyTv.setTextColor(getResources().getColor(R.color.text_color333333));
            sendButton.setEnabled(true);
        }
    }

    //查询余额
    public void loadBalance() {
        RequestParams reqParams = new RequestParams();
        // Posts with no parameters, and the response goes to a BalanceResponseHandler built around
        // this activity.
        ApiClient.postData(this, "doctorLuckyMoney_getBalance.action", reqParams, new BalanceResponseHandler(this));
    }

    //个人发红包
    public void sendIndividualPacket() {
        // substring(1) drops the leading "￥" of the label, so "￥12.50" is sent as "12.50".
        String sum = handOutMoneyTv.getText().toString().trim();
        JSONObject packetParam = new JSONObject();
        // A JSON error is only printed, and the request is still sent with whatever fields were
        // added before it.
        try {
            packetParam.putOpt("totalMoney", sum.substring(1, sum.length()));
            String blessing = blessingInput.getText().toString().trim();
            //祝福语为空时使用默认祝福语
            if (StringUtils.isEmpty(blessing)) {
                packetParam.putOpt("messages", "万事如意，身体健康!");
            } else {
                packetParam.putOpt("messages", blessing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams reqParams = new RequestParams();
        //传话题id，或个人id及个人账户类型
        if(topicId!=null){
            reqParams.addBodyParameter("topicId", topicId);
        }else{
            reqParams.addBodyParameter("accountId", contact.getId());
            reqParams.addBodyParameter("accountType", contact.getType());
        }
        reqParams.addBodyParameter("luckyMoneyJson", packetParam.toString());
        ApiClient.postData(this, "doctorLuckyMoney_sendIndividual.action", reqParams, new ReplySendHandler(this));
    }

    //群发红包
    public void sendGroupPacket() {
        // Builds the same request as the single send, plus the count's raw text under "quantity";
        // it uses a different endpoint and response handler.
        String sum = groupHandOutMoneyTv.getText().toString().trim();
        JSONObject packetParam = new JSONObject();
        try {
            packetParam.putOpt("totalMoney", sum.substring(1, sum.length()));
            String blessing = groupBlessingInput.getText().toString().trim();
            if (StringUtils.isEmpty(blessing)) {
                packetParam.putOpt("messages", "万事如意，身体健康!");
            } else {
                packetParam.putOpt("messages", blessing);
            }
            packetParam.putOpt("quantity", countInput.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams reqParams = new RequestParams();
        if(topicId!=null){
            reqParams.addBodyParameter("topicId", topicId);
        }else{
            reqParams.addBodyParameter("accountId", contact.getId());
            reqParams.addBodyParameter("accountType", contact.getType());
        }
        reqParams.addBodyParameter("luckyMoneyJson", packetParam.toString());
        ApiClient.postData(this, "doctorLuckyMoney_sendGroup.action", reqParams, new ReplySendFallbackHandler(this));
    }

    /**
     * These static accessors let code that holds an activity instance read or write its private
     * fields. setBalance also returns the value it stored.
     */
    public static double setBalance(HandOutRedPacketActivity activity, double balance) {
        activity.balance = balance;
        return balance;
    }

    public static int getMode(HandOutRedPacketActivity activity) {
        return activity.mode;
    }

    public static double getBalance(HandOutRedPacketActivity activity) {
        return activity.balance;
    }

    /**
     * getContext, getActivityContext and getHostContext all return the same inherited mContext.
     */
    public static Context getContext(HandOutRedPacketActivity activity) {
        return activity.mContext;
    }

    /**
     * Null in group mode, because initPersonViews never ran.
     */
    public static TextView getPerRestMoneyTv(HandOutRedPacketActivity activity) {
        return activity.restMoneyTv;
    }

    /**
     * Null in single mode, because initGroupViews never ran.
     */
    public static TextView getGroupRestMoneyTv(HandOutRedPacketActivity activity) {
        return activity.groupRestMoneyTv;
    }

    public static String getTopicId(HandOutRedPacketActivity activity) {
        return activity.topicId;
    }

    public static Context getActivityContext(HandOutRedPacketActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(HandOutRedPacketActivity activity) {
        return activity.mContext;
    }

}
