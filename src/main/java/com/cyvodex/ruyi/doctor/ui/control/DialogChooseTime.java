/*
 * An activity used as a picker for a monitoring period that hands the choice back to its caller
 * and closes. All nine options share one click handler, which sets RESULT_OK with a string extra
 * "choosedTime" holding a month count and then finishes. Leaving without choosing returns the
 * default canceled result with no data.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

/**
 * 选择监测时间
 */
public class DialogChooseTime extends ActivitySupport implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_casehistory_choose_time);

        // Adding an option needs both a listener line here and a matching case in onClick.
        findViewById(R.id.analyze_case_chart_month_3).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_6).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_9).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_12).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_18).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_24).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_36).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_60).setOnClickListener(this);
        findViewById(R.id.analyze_case_chart_month_999).setOnClickListener(this);

    }
 


    @Override
    public void onClick(View v) {
        // Values are strings, so callers read them with getStringExtra; e.g. the 6 option returns
        // "6".
        switch (v.getId()) {

            case R.id.analyze_case_chart_month_3:
                // setResult comes before finish so the caller receives this data in
                // onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "3"));
                finish();
                break;
            case R.id.analyze_case_chart_month_6:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "6"));
                finish();
                break;
            case R.id.analyze_case_chart_month_9:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "9"));
                finish();
                break;
            case R.id.analyze_case_chart_month_12:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "12"));
                finish();
                break;
            case R.id.analyze_case_chart_month_18:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "18"));
                finish();
                break;
            case R.id.analyze_case_chart_month_24:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "24"));
                finish();
                break;
            case R.id.analyze_case_chart_month_36:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "36"));
                finish();
                break;
            case R.id.analyze_case_chart_month_60:
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "60"));
                finish();
                break;
            case R.id.analyze_case_chart_month_999:
                // This option reports "0", not the number in its id, so callers must handle 0
                // separately.
                setResult(RESULT_OK, new Intent().putExtra("choosedTime", "0"));
                finish();
                break;
            // Unknown ids do nothing and leave the activity open.
            default:
                break;
        }

    }
}
