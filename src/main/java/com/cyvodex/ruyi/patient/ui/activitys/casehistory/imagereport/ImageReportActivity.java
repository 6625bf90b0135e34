/*
 * Displays a disease course's description and images in a grid, using the report, the image list
 * and the course id from the Intent extras. The adapter is handed this activity as both context
 * and click listener. It is refreshed after setup and again whenever the activity restarts.
 * ImageUtils' shared state is cleared before the adapter receives the new images.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.cyvodex.ruyi.model.DiseaseImageReport;

import java.util.ArrayList;

import unnamed.ImageUtils;
import unnamed.ReportItemClickListener;
import unnamed.ImageReportAdapter;

public class ImageReportActivity extends ActivitySupport implements View.OnClickListener {

    private static final String TAG = ImageReportActivity.class.getSimpleName();

	private GridView imageGrid;
    private ImageReportAdapter imageAdapter;
    private String diseaseCourseId;
    private DiseaseImageReport imageReport;
    private ArrayList<DiseaseImage> diseaseImages;
    private TextView descriptionText;

    /**
     * Exposes the private adapter to code that holds the activity, such as the grid's item click
     * listener.
     */
    public static ImageReportAdapter getImageAdapter(ImageReportActivity activity) {
        return activity.imageAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_diseasecourse_images);
        setTitle("病程图片");
        descriptionText = (TextView)findViewById(R.id.edt_images_desc);
        imageGrid = (GridView)findViewById(R.id.noScrollgridview);
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        imageAdapter = new ImageReportAdapter(this, this);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new ReportItemClickListener(this));
        diseaseCourseId = getIntent().getStringExtra("diseaseCourseId");
        // Both serializable extras may be absent. The null checks below then leave the description
        // text and the adapter's image list untouched.
        imageReport = (DiseaseImageReport) getIntent().getSerializableExtra("diseaseImageReport");
        diseaseImages = (ArrayList<DiseaseImage>) getIntent().getSerializableExtra("diseaseImageList");

        if (imageReport != null) {
            descriptionText.setText(imageReport.getInfo());
        }

        // Cleared before the course images are handed to the adapter, so the shared ImageUtils
        // state starts empty for this screen.
        ImageUtils.clearAll();

        // 病程图片
        if (diseaseImages != null) {
        	imageAdapter.setDiseaseImages(diseaseImages);
        }
        imageAdapter.refresh();
    }

    @Override
    protected void onRestart() {
        // Refreshing on restart redraws the grid with any changes made while another activity was
        // in front.
        imageAdapter.refresh();
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so every click falls through to the default case and does
        // nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

}
