/*
 * Shows one prescription drug row with a name field, a days field and a delete row. Taps and text
 * changes go to a DrugItemListener set by the owner. While setEditing(true) is on, text changes
 * are also written into the bound TemplateDrug. initView records the starting values so hasChanged
 * can compare them with the drug's current name and days.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.TemplateDrug;

public class PrescriptionDrugItemView extends LinearLayout {

	/**
	 * A null drug leaves the field unset, so the fields start empty. hasChanged then needs setDrug
	 * called first.
	 */
	public PrescriptionDrugItemView(Context context, TemplateDrug drug) {
		super(context);
		if (drug != null) {
			this.drug = drug;
		}

		initView(context);
	}

	public PrescriptionDrugItemView(Context context) {
		super(context);
		initView(context);
	}

	private boolean editing = false;

	/**
	 * Field initializers run after super(context) returns but before the constructor body, so drug
	 * assigned at 815 is kept.
	 */
	DrugItemListener listener = null;

	private String originalDrugName;
	private String originalDays;

	private TableRow deleteRow;

	TextView drugNameView;// 药物名称

	TextView daysView;// 用药天数

	TemplateDrug drug;

	/**
	 * 在药物条目列表中的位置。
	 */
	private int position;

	/**
	 * The layout is inflated into this view, so view and this refer to the same root here.
	 */
	public void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_prescription_drug_item, this, true);

		drugNameView = (TextView) view
				.findViewById(R.id.text_PrescriptionAdapter_drugName);

		drugNameView.setOnClickListener(new DrugNameClickListener(this));

		// The watchers are attached before the setText calls below. Those calls fire the watchers,
		// but editing is still false and listener still null, so neither the drug nor a listener
		// is touched.
		drugNameView.addTextChangedListener(new DrugNameWatcher(this));

		daysView = (TextView) view
				.findViewById(R.id.text_PrescriptionAdapter_days);

		daysView.setOnClickListener(new DaysClickListener(this));

		daysView.addTextChangedListener(new DaysWatcher(this));

		deleteRow = (TableRow) view
				.findViewById(R.id.TableRow_PrescriptionAdapter_del);

		deleteRow.setOnClickListener(new DeleteClickListener(this));

		if (drug != null) {
			drugNameView.setText(drug.getDrugName());
			daysView.setText(drug.getDays());
			// The starting values are kept for hasChanged; they stay null when no drug was given.
			originalDrugName = drug.getDrugName();
			originalDays = drug.getDays();
		}

	}

	/**
	 * Null and empty are treated as equal on both sides: an original of null and a current "" give
	 * false. The originals are replaced by "" in place the first time.
	 */
	public boolean hasChanged() {
		if (originalDrugName == null) {
			originalDrugName = "";
		}
		if (originalDays == null) {
			originalDays = "";
		}

		String newDrugName = drug.getDrugName();
		if (newDrugName == null) {
			newDrugName = "";
		}

		String newDays = drug.getDays();
		if (newDays == null) {
			newDays = "";
		}

		return !(originalDrugName.equals(newDrugName) && originalDays
				.equals(newDays));
	}

	/**
	 * INVISIBLE hides the delete row but keeps its space, so row layouts stay aligned.
	 */
	public void setDeleteVisible(boolean visible) {
		if (visible)
			deleteRow.setVisibility(View.VISIBLE);
		else
			deleteRow.setVisibility(View.INVISIBLE);
	}

	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}

	public TemplateDrug getDrug() {
		return drug;
	}

	public void setDrug(TemplateDrug drug) {
		this.drug = drug;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setListener(DrugItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Callbacks for the row's four user actions; the owner supplies one through setListener.
	 */
	public interface DrugItemListener {

		void onDrugNameClick(TextView drugNameView);

		void onDelete();

		void onDaysClick(TextView daysView);

		void onAddDrug();
	}

	/**
	 * 药物名称或用药天数文字变化时通知监听器。
	 * 
	 */
	class DrugTextWatcher implements TextWatcher {

		DrugTextWatcher() {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		/**
		 * Every text change in either field calls onAddDrug, whether or not editing is on. The
		 * callback itself decides whether a row is added.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (listener != null) {
				listener.onAddDrug();
			}
		}
	}

}
