/*
 * Shows the withdrawal success screen under its title and wires its one button to
 * MentionNowSuccessCloseListener, which is given this activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.os.Bundle;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.MentionNowSuccessCloseListener;

public class MentionNowSuccessActivity extends ActivitySupport {

    private Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("提现成功");
        setContentView(R.layout.activity_clinic_mentionnowsuccess);

        backButton = (Button) findViewById(R.id.btn_success_fanhui);
        backButton.setOnClickListener(new MentionNowSuccessCloseListener(this));
    }
}
