/*
 * Withdrawal screen: the doctor picks a payout account, asks for an SMS code, types an amount and
 * submits a cash-out request. onCreate binds views, attaches an amount watcher, fills balance,
 * phone and default account from intent extras, and registers an SMS receiver. The code button
 * posts a code request and the submit button validates and then posts the withdrawal, each
 * answered by its own callback class. A static countdown counter, a Timer and a Handler drive the
 * resend countdown, and the static accessors expose private fields and startTimer to outside code
 * that is handed the activity; onDestroy cancels the timer, clears the handler and unregisters the
 * receiver.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccount;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.broadcast.SmsBroadcastReceiver;
import com.cyvodex.ruyi.model.Advance;
import com.cyvodex.ruyi.model.Payrecord;
import com.lidroid.xutils.http.RequestParams;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.GsonUtils;
import unnamed.MentionNowAmountWatcher;
import unnamed.MentionNowCodeCallback;
import unnamed.MentionNowCountdownHandler;
import unnamed.MentionNowCountdownTask;
import unnamed.MentionNowVerifyCallback;
import unnamed.StringResultListener;
import unnamed.StringUtils;

public class MentionNowActivity extends ActivitySupport implements  View.OnClickListener, StringResultListener {

    /**
     * Static, so the value is shared by every instance and outlives the activity; it starts at 60
     * and is reset to 60 in onDestroy only if a timer was started.
     */
    private static int countdownSeconds = 60;

    //这个Handler还是有用在的 无法去掉
    @SuppressLint("HandlerLeak") private Handler handler = new MentionNowCountdownHandler(
            this);

    private Button submitButton;
    private TextView phoneText;
    private TextView balanceText;
    private TextView codeButton;
    private EditText codeInput;
    private EditText amountInput;
    private TextView accountNameText;
    private TextView accountNumberText;
    private ImageView accountIconView;

    private RelativeLayout selectAccountLayout;


    /**
     * Position of selectedAccountType in accountTypes; sent to the selection screen as "pos".
     */
    private int selectedAccountIndex;
    private BigDecimal availableBalance;
    private WithdrawAccount withdrawAccount;
    /**
     * Account list taken from the WithdrawAccount extra, replaced when the selection screen
     * returns an account.
     */
    private List<WithdrawAccountType> accountTypes;
    private WithdrawAccountType selectedAccountType;

    // 验证码-广播
    private SmsBroadcastReceiver smsReceiver;

    // 计时器
    public Timer countdownTimer;

    //提示
	private TextView hintText;

    /**
     * 倒计数
     */
    public static int decrementCountdown() {
        // Post-decrement returns the value before it drops, so with 60 stored this returns 60 and
        // leaves 59.
        return countdownSeconds--;
    }


    /**
     * Each static accessor takes the activity and returns one of its private fields.
     */
    public static EditText getAmountInput(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.amountInput;
    }

    /**
     * Returns the value just stored, so a caller can set and read in one call.
     */
    public static int setCountdown(int seconds) {
        countdownSeconds = seconds;
        return seconds;
    }



    public static int getCountdown() {
        return countdownSeconds;
    }

    public static Button getSubmitButton(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.submitButton;
    }

    public static EditText getCodeInput(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.codeInput;
    }

    public static TextView getPhoneText(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.phoneText;
    }

    /**
     * Lets outside code start the countdown, since startTimer itself is private.
     */
    public static void triggerStartTimer(MentionNowActivity mentionNowActivity) {
        mentionNowActivity.startTimer();
    }

    public static Handler getHandler(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.handler;
    }

    public static TextView getCodeButton(MentionNowActivity mentionNowActivity) {
        return mentionNowActivity.codeButton;
    }



    //=================================== 方法重写 ===================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_mentionnow);

        // 绑定里面的视图
        bindViews();

        // 增加金额输入过滤器
        addAmountWatcher();

        // 加载账户数据
        loadAccountData();

        // 短信验证码广播
        smsReceiver = new SmsBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Maximum priority puts this receiver ahead of lower-priority receivers of the same SMS
        // broadcast; it is unregistered in onDestroy.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.addCategory("android.intent.category.DEFAULT");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * 增加金额输入过滤器
     *
     */
    private void addAmountWatcher() {
        amountInput.addTextChangedListener(new MentionNowAmountWatcher(this));
    }

    @SuppressWarnings("unchecked")
    private void loadAccountData() {
        // 标题
        setTitle("提现");

        // 获取钱包
        Bundle parameters = getIntent().getExtras();
        // The caller must pass a WithdrawAccount under "account"; its type list becomes the
        // selectable payout accounts.
        withdrawAccount = (WithdrawAccount) parameters.getSerializable("account");
        accountTypes = withdrawAccount.getType_list();

        // 显示可用余额，设置除验证码之外的其他数据
        balanceText.setText((BigDecimal) getIntent().getSerializableExtra("availableBalance") + "");
        // The doctor's user name is shown as the phone, and requestVerifyCode later sends this
        // text as the phone number.
        phoneText.setText(AppConfig.loadDoctor().getUserName());

        // 获取默认钱包
        for (int i = 0; i < accountTypes.size(); i++) {

            // The first entry with defaultChoice "1" wins. The fallback only fills index 0 while
            // nothing is chosen, and a later default still replaces it. Example: default at index
            // 2 means i=0 picks 0, then i=2 picks 2. With an empty list nothing is chosen, and
            // no account is shown.
            if ("1".equals(accountTypes.get(i).getDefaultChoice())) {
                selectedAccountType = accountTypes.get(i);
                selectedAccountIndex = i;
                break;
            }

            // 尚未找到默认账户时先使用第一个账户
            if (selectedAccountType == null) {
                selectedAccountIndex = 0;
                selectedAccountType = accountTypes.get(0);
            }
        }

        // 显示选中账户
        if (selectedAccountType != null) {
            showAccount(selectedAccountType);
        }
    }

    //绑定控件
    private void bindViews() {
        phoneText = (TextView) findViewById(R.id.text_now_Telephone);
        balanceText = (TextView) findViewById(R.id.text_now_balance);
        codeButton = (TextView) findViewById(R.id.text_code);
        codeInput = (EditText) findViewById(R.id.edit_now_code);
        amountInput = (EditText)findViewById(R.id.edit_now_tixian);
        submitButton = (Button) findViewById(R.id.btn_now_tixian);
        submitButton.setOnClickListener(this);

        accountNameText=(TextView) findViewById(R.id.account_name_tv);
        accountNumberText=(TextView) findViewById(R.id.account_tv);
        accountIconView=(ImageView) findViewById(R.id.account_icon_iv);

        codeButton.setOnClickListener(this);

        selectAccountLayout=(RelativeLayout) findViewById(R.id.rl_select);
        selectAccountLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select:
                // Sends the current list and selected index to the selection screen; request code
                // 1 is matched in onActivityResult.
                Intent intent=new Intent(this,WithdrawSelectActivity.class);

                Bundle extras=new Bundle();
                withdrawAccount.setType_list(accountTypes);
                extras.putSerializable("account",withdrawAccount);
                extras.putInt("pos",selectedAccountIndex);
                intent.putExtras(extras);
                startActivityForResult(intent,1);
                break;
            case R.id.text_code:
                requestVerifyCode();
                break;
            case R.id.btn_now_tixian:
                if (validateInput()) {
                    submitWithdraw();
                }
                break;
        }
    }

    /**
     * 验证提现金额
     *
     */
    private boolean validateAmount() {
        if(!StringUtils.hasValue(amountInput.getText(),"建议提现100元以上金额")){
            showToast("请输入提现金额！");
            return false;
        }
        // Example: balance 250 and amount 300 gives compareTo below 0, so the insufficient-balance
        // toast; balance 250 and amount 80 passes this check but fails the 100 minimum.
        if (new BigDecimal(balanceText.getText().toString()).compareTo(new BigDecimal(amountInput.getText().toString())) < 0) {
            showToast("余额不足，无法提现!");
            return false;
        } else if (Double.valueOf(amountInput.getText().toString()) < 100) {
            showToast("提现金额不能小于100元!");
            return false;
        }
        return true;
    }

    /**
     * 验证输入，包括验证码和金额
     *
     */
    private boolean validateInput() {
        // Checks run in order: code present, then the amount rules, then a non-blank amount; the
        // first failure shows its toast and stops.
        if(!StringUtils.hasValue(codeInput.getText(),"收到的验证码")){
            showToast("请输入您收到的验证码！");
            return false;
        }
        if (!validateAmount()) {
            return false;
        }
        if (StringUtils.isEmpty(amountInput.getText().toString().trim())) {
            showToast("提现金额不能为空");
            return false;
        }
        return true;
    }

    /**
     * 提交提现。期间由MentionNowVerifyCallback进行回调处理
     *
     */
    private void submitWithdraw() {
        // Both the advance record and the pay record carry the doctor id and the trimmed amount;
        // they are sent as Gson JSON alongside the typed code.
        Advance drawAdv = new Advance();
        drawAdv.setAccount_type(1);
        drawAdv.setAccount_id(AppConfig.loadDoctor().getId());
        drawAdv.setOpen_user_tel(phoneText.getText().toString().trim());
        drawAdv.setMoney(amountInput.getText().toString().trim());

        Payrecord payrecord = new Payrecord();
        payrecord.setSellerId(AppConfig.loadDoctor().getId());
        payrecord.setSellerName(AppConfig.loadDoctor().getName());
        payrecord.setDealMoney(new BigDecimal(amountInput.getText().toString()
                .trim()));
        payrecord.setServiceType("11");

        RequestParams params = new RequestParams();
        params.addBodyParameter("payrecordJson", GsonUtils.createDefaultGson()
                .toJson(payrecord));
        params.addBodyParameter("doctorAdvanceJson", GsonUtils
                .createDefaultGson().toJson(drawAdv));
        params.addBodyParameter("verificationCode", codeInput.getText()
                .toString().trim());

        ApiClient.postData(this, "doctorUser_cashNow.action",
                params, new MentionNowVerifyCallback(this), false, false);
    }

    /**
     * 请求验证码。期间由MentionNowCodeCallback进行回调处理
     *
     */
    private void requestVerifyCode() {
        String phoneNumber = phoneText.getText().toString().trim();
        // The phone field is disabled before the request and again after the post call returns.
        phoneText.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phoneNumber", phoneNumber);
        params.addBodyParameter("doctorName", AppConfig.loadDoctor().getName());
        ApiClient.postData(this, "doctorUser_makeFreeVerifyCode.action",
                params, new MentionNowCodeCallback(this), false, false);
        phoneText.setEnabled(false);
    }

    //开始计时
    private void startTimer() {
        // This starts immediately and fires every 1000 ms. Timer tasks run on the Timer's own
        // thread, so UI changes have to go through handler. Each call cancels any previous Timer
        // before creating a new one and storing it in the field.
        final MentionNowCountdownTask countdownTask = new MentionNowCountdownTask(
                this);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 0L, 1000L);
    }

    @Override
    protected void onDestroy() {
        // The counter is reset here because, being static, it would otherwise carry the remaining
        // seconds into the next instance.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            setCountdown(60);
        }
        // Removing all callbacks and messages keeps queued countdown updates from reaching views
        // of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResult(String verifyCode) {
        // Writes the string it receives into the code field; smsReceiver is constructed with this
        // activity, which implements StringResultListener.
        codeInput.setText(verifyCode);
    }

    private void showAccount(WithdrawAccountType accountType){
        // 银行账户
        if("1".equals(accountType.getDrawType())){
            accountNameText.setText(accountType.getOpenBank());
            if(accountType.getAccount()!=null && accountType.getAccount().length()>4){
                accountNumberText.setText("尾号"+accountType.getAccount().substring(accountType.getAccount().length()-4));
                accountIconView.setImageResource(R.drawable.bank_card_icon1);
            }
        }else{ // 支付宝支付
            if(accountType.getAccount()!=null && accountType.getAccount().length()>3){
                accountNumberText.setText(accountType.getAccount().substring(0,3)+"********");
                accountIconView.setImageResource(R.drawable.alipay_icon);
                accountNameText.setText("支付宝");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        // The position comes back under "position", not the "pos" sent, and the
                        // returned account's list replaces accountTypes before the entry at that
                        // index is shown.
                        int pos=extras.getInt("position");
                        WithdrawAccount account=(WithdrawAccount)data.getExtras().getSerializable("account");
                        accountTypes=account.getType_list();
                        selectedAccountIndex = pos;
                        selectedAccountType = accountTypes.get(selectedAccountIndex);
                        showAccount(selectedAccountType);

                    } else {
                        // RESULT_OK with no data closes this screen; other result codes change
                        // nothing.
                        finish();
                    }
                }
                break;
        }
    }

}
