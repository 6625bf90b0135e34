/*
 * Shows a two-level picker in which a province spinner is filled from a string-array resource when
 * the screen opens, next to a city spinner and a text field that shows the chosen area. The
 * province and city selections and the confirm tap go to separate listener objects. Those
 * listeners reach this activity's private views and state only through the static accessors below.
 * When the caller passes a "DEFAULT_VALUE" extra of the form "province-city", each spinner load
 * tries to preselect the matching entry. The same text is also shown in the output field.
 */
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
import unnamed.StringUtils;

public class AreaChooseActivity extends ActivitySupport {

	private Spinner provinceSpinner, citySpinner;
	private Button confirmButton;
	private EditText outputCityResult;
	/**
	 * Controls whether loadSpinner applies the caller's DEFAULT_VALUE. It starts true and can be
	 * changed only through setUseDefaultValue.
	 */
	private boolean useDefaultValue = true;
	private Integer selectedId;
	private String provinceName, cityName, selectedArea;
	/**
	 * Holds 34 city string-array resource ids, city_item_0 through city_item_33, in order. The
	 * table is exposed through getPositions.
	 */
	private int[] positions = new int[] {R.array.city_item_0, R.array.city_item_1, R.array.city_item_2, R.array.city_item_3, R.array.city_item_4, R.array.city_item_5, R.array.city_item_6, R.array.city_item_7, R.array.city_item_8, R.array.city_item_9, R.array.city_item_10, R.array.city_item_11, R.array.city_item_12, R.array.city_item_13, R.array.city_item_14, R.array.city_item_15, R.array.city_item_16, R.array.city_item_17, R.array.city_item_18, R.array.city_item_19, R.array.city_item_20, R.array.city_item_21, R.array.city_item_22, R.array.city_item_23, R.array.city_item_24, R.array.city_item_25, R.array.city_item_26, R.array.city_item_27, R.array.city_item_28, R.array.city_item_29, R.array.city_item_30, R.array.city_item_31, R.array.city_item_32, R.array.city_item_33};

	/**
	 * These static pass-through accessors are how the listener classes read and change this
	 * activity's private fields and views.
	 */
	public static Spinner getProvinceSpinner(AreaChooseActivity activity) {
		return activity.provinceSpinner;
	}

	public static Spinner getCitySpinner(AreaChooseActivity activity) {
		return activity.citySpinner;
	}

	public static EditText getOutputCityResult(AreaChooseActivity activity) {
		return activity.outputCityResult;
	}

	public static void setUseDefaultValue(AreaChooseActivity activity, boolean useDefaultValue) {
		activity.useDefaultValue = useDefaultValue;
	}

	public static Integer getSelectedId(AreaChooseActivity activity) {
		return activity.selectedId;
	}

	public static void setSelectedId(AreaChooseActivity activity, Integer selectedId) {
		activity.selectedId = selectedId;
	}

	public static String getProvinceName(AreaChooseActivity activity) {
		return activity.provinceName;
	}

	public static void setProvinceName(AreaChooseActivity activity, String provinceName) {
		activity.provinceName = provinceName;
	}

	public static String getCityName(AreaChooseActivity activity) {
		return activity.cityName;
	}

	public static void setCityName(AreaChooseActivity activity, String cityName) {
		activity.cityName = cityName;
	}

	public static String getSelectedArea(AreaChooseActivity activity) {
		return activity.selectedArea;
	}

	public static void setSelectedArea(AreaChooseActivity activity, String selectedArea) {
		activity.selectedArea = selectedArea;
	}

	public static int[] getPositions(AreaChooseActivity activity) {
		return activity.positions;
	}

	/**
	 * Lets outside code, such as a selection listener, fill a spinner from an array resource with
	 * the same default-value handling as the province spinner.
	 */
	public static void loadSpinner(AreaChooseActivity activity, Spinner spinner, int arrayId) {
		activity.loadSpinner(spinner, arrayId);
	}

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
		// Only the province spinner is filled here. The city spinner has no adapter until
		// loadSpinner is called for it.
		loadSpinner(provinceSpinner, R.array.province_item);
	}

	/**
	 * Binds a spinner to an array resource using the platform's simple item and dropdown layouts,
	 * then applies the default value if one was passed. A default of "A-B" is first looked up as
	 * "A"; if that entry is not in this spinner's list, "B" is looked up instead. This lets one
	 * method preselect the province in the province list and the city in a city list.
	 */
	private void loadSpinner(Spinner spinner, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, arrayId, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		if (useDefaultValue) {
			String defaultValue = getIntent().getStringExtra("DEFAULT_VALUE");
			// With no default text, the spinner keeps the adapter's initial selection and the
			// output field is left unchanged.
			if (!StringUtils.isEmpty(defaultValue)) {
				outputCityResult.setText(defaultValue);
				String[] values = defaultValue.split("-");
				String provinceName = values[0];
				String cityName = values[1];

				int index = adapter.getPosition(provinceName);
				if (index != -1) {
					// Passing false selects the entry without an animation.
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
