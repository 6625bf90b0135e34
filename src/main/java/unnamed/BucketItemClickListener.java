package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaImageGridActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.image.QaPhotoChooserActivity;

import java.io.Serializable;

/**
 * 相册点击: opens the image grid for the tapped album. Request code 10009 is matched in
 * QaPhotoChooserActivity.onActivityResult.
 */
public class BucketItemClickListener implements AdapterView.OnItemClickListener {

	final QaPhotoChooserActivity activity;

	public BucketItemClickListener(QaPhotoChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, QaImageGridActivity.class);
		// The album's images go under "imagelist"; BucketAdapter.getItem returns null, so the
		// bucket is read from the activity's list.
		intent.putExtra(QaImageGridActivity.IMAGE_LIST_EXTRA,
				(Serializable) activity.buckets.get(position).images);
		activity.startActivityForResult(intent, 10009);
	}

}
