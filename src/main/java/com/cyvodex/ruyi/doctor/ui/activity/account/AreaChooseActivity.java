package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.AreaChooseConfirmListener;
import unnamed.CitySelectedListener;
import unnamed.ProvinceSelectedListener;
import unnamed.StringUtils2;

public class AreaChooseActivity extends ActivitySupport {

	private Spinner provinceSpinner, citySpinner;
	private Button confirmButton;
	private EditText outputCityResult;
	private boolean useDefaultValue = true;
	private Integer selectedId;
	private String provinceName, cityName, selectedArea;
	private int[] positions = new int[] {};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_area_choose);
		setTitle("");
		confirmButton = (Button) findViewById(R.id.confirm_city_result);
		confirmButton.setOnClickListener(new AreaChooseConfirmListener(this));
		outputCityResult = (EditText) findViewById(R.id.output_city_result);

		provinceSpinner = (Spinner) findViewById(R.id.province_spinner);
		provinceSpinner.setPrompt("");
		OnItemSelectedListener provinceSelected = new ProvinceSelectedListener(
				this);
		provinceSpinner.setOnItemSelectedListener(provinceSelected);

		citySpinner = (Spinner) findViewById(R.id.city_spinner);
		citySpinner.setPrompt("");
		OnItemSelectedListener citySelected = new CitySelectedListener(this);
		citySpinner.setOnItemSelectedListener(citySelected);
		loadSpinner(provinceSpinner, R.array.province_item);
	}

	private void loadSpinner(Spinner spinner, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, arrayId, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		if (useDefaultValue) {
			String defaultValue = getIntent().getStringExtra("DEFAULT_VALUE");
			if (!StringUtils2.isEmpty((Object) defaultValue)) {
				outputCityResult.setText(defaultValue);
				String[] values = defaultValue.split("-");
				String provinceName = values[0];
				String cityName = values[1];

				int index = adapter.getPosition(provinceName);
				if (index != -1) {
					spinner.setSelection(index, false);
				} else {
					index = adapter.getPosition(cityName);
					if (index != -1) {
						spinner.setSelection(index, false);
					}
				}
			}

		}
	}
}
