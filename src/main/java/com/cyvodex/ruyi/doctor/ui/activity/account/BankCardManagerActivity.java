/*
 * Lets a doctor enter an account holder name, a bank card number and the bank's address, and save
 * them. On the save tap, guest users are stopped by a dialog. Otherwise the keyboard is closed and
 * the form is checked, and if it passes the values go to WithdrawManageZFBActivity.saveAccount
 * with account type 1.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawManageZFBActivity;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

import unnamed.ApiClient;
import unnamed.BankCardSaveCallback;
import unnamed.DialogHelper;
import unnamed.StringUtils;
import unnamed.ValidationUtils;

/**
 * 银行卡管理类(医生)
 */
public class BankCardManagerActivity extends ActivitySupport implements OnClickListener {
	private EditText nameEdit, bankCardEdit, bankAddressEdit;

	/**
	 * This static hook lets outside objects call into the activity through a private method.
	 */
	public static void submitBank(BankCardManagerActivity activity) {
		activity.placeholder();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_card_manager_activity);
		setTitle(R.string.BankCardManagerActivity006);
		initViews();
	}

	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.name_edit);
		bankCardEdit = (EditText) findViewById(R.id.bankCard_edit);
		bankAddressEdit = (EditText) findViewById(R.id.bankAddress_edit);
		findViewById(R.id.button_bank_card).setOnClickListener(this);
	}

	private void submitBankInfo(RequestParams params) {
		ApiClient.postData(this, "doctorUser_updateBank.action", params, new BankCardSaveCallback(this));
	}

	/**
	 * Checks the fields in order and shows one toast for the first failure. The card number must
	 * be both non-empty and accepted by ValidationUtils.isValidBankCard, and each case gets its
	 * own message template, MSGE0001 for empty and MSGE0018 for invalid.
	 */
	private boolean validateForm() {
		boolean result = false;
		if (StringUtils.isEmpty(nameEdit.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication00101).toString()));
		} else if (StringUtils.isEmpty(bankCardEdit.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication002).toString()));
		} else if (!ValidationUtils.isValidBankCard(bankCardEdit.getText().toString())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0018).toString(), getResources().getText(R.string.Authentication002).toString()));
		} else if (StringUtils.isEmpty(bankAddressEdit.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication003).toString()));
		} else {
			result = true;
		}
		return result;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_bank_card:
			// showGuestDialogIfNeeded returns true when it has shown its dialog, and then nothing
			// else happens on this tap.
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				closeInput();
				if (validateForm()) {
					final String bank = bankAddressEdit.getText().toString();
					final String cardNo = bankCardEdit.getText().toString();
					final String name = nameEdit.getText().toString();
					// The values are passed as bank address, card number, name, then the account
					// type 1.
					WithdrawManageZFBActivity.saveAccount(this, bank, cardNo, name, 1);
				}
			}
			break;
		default:
			break;
		}
	}
	
	private void placeholder() {
	}

}
