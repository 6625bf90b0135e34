/*
 * Receives results from DonateMedicineSearchActivity's medicine suggestion popup. A picked
 * medicine is returned to the caller and the screen closes, and each loaded batch is appended to
 * the activity's medicine list.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonateMedicineSearchActivity;

import java.util.List;

public class DonateMedicineSearchCallback implements MedicineSuggestPopup.MedicineSelectListener {
    final DonateMedicineSearchActivity activity;

    public DonateMedicineSearchCallback(DonateMedicineSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMedicineSelected(TbMedicine med) {
        activity.closeInput();
        Intent intent = new Intent();
        // The caller must read the extra key selectMedicinie and result code 0x66 exactly as they
        // are set here.
        intent.putExtra("selectMedicinie", med);
        activity.setResult(0x66, intent);
        // The adapter is reset before finish so the search state is cleared when the screen
        // closes.
        DonateMedicineSearchActivity.getAdapter(activity).reset();
        activity.finish();
    }

    @Override
    public void onMedicinesLoaded(List<TbMedicine> tbMedicines) {
        DonateMedicineSearchActivity.getMedicines(activity).addAll(tbMedicines);
    }
}
