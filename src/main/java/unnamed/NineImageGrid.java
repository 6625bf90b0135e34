/*
 * Drives a fixed grid of nine ImageViews found in a given root view, showing one image per slot
 * from a list of ImageItem file paths. setData stores the list and redraws: slot i shows the path
 * of item i through ImageLoaderHelper, and slots past the end of the list are hidden. Every slot
 * sends its clicks to this object. It forwards them to one OnItemClickListener, together with a
 * single position set along with that listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;

import java.util.List;

public class NineImageGrid implements View.OnClickListener{

	/**
	 * Last list given to setData; only its first nine entries are shown.
	 */
	private List<ImageItem> items;
	private View rootView;
	
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;
	private ImageView imageView5;
	private ImageView imageView6;
	private ImageView imageView7;
	private ImageView imageView8;
	private ImageView imageView9;
	private Context context;
	
	/**
	 * Position reported on every click. It is set with the listener and is not taken from the
	 * tapped slot.
	 */
	private int position;
	
	/**
	 * The ids image1 to image9 must exist in rootView, or the fields stay null and the later calls
	 * on them fail.
	 */
	private void findViews(){
		imageView1 = (ImageView) rootView.findViewById(R.id.image1);
		imageView2 = (ImageView) rootView.findViewById(R.id.image2);
		imageView3 = (ImageView) rootView.findViewById(R.id.image3);
		imageView4 = (ImageView) rootView.findViewById(R.id.image4);
		imageView5 = (ImageView) rootView.findViewById(R.id.image5);
		imageView6 = (ImageView) rootView.findViewById(R.id.image6);
		imageView7 = (ImageView) rootView.findViewById(R.id.image7);
		imageView8 = (ImageView) rootView.findViewById(R.id.image8);
		imageView9 = (ImageView) rootView.findViewById(R.id.image9);
	}
	
	public NineImageGrid(Context context,View rootView){
		this.context = context;
		this.rootView = rootView;
		// Views must be found before listeners are bound, because binding touches every slot.
		findViews();
		bindClickListeners();
	}
	
	public void setData(List<ImageItem> items){
		this.items = items;
		updateImages();
	}
	
	/**
	 * Null or empty data hides all nine slots.
	 */
	private void updateImages(){
		if(items==null||items.size()==0){
			hideAll();
			return;
		}else {
			// Example: with 4 items, slots 0 to 3 show items 0 to 3 and slots 4 to 8 are hidden;
			// with 12 items, only the first 9 are shown.
			for(int i=0 ; i<9 ; i++){
				if(i+1<=items.size()){
					setImageAt(i, items.get(i).filePath);
				}else{
					setImageAt(i,null);
				}
			}
		}
	}
	
	/**
	 * Maps a slot index from 0 to 8 onto its ImageView; any other index does nothing. A null path
	 * hides the slot. Otherwise the image is loaded, the slot is shown, and it is tagged with its
	 * index as an Integer.
	 */
	private void setImageAt(int position,String filePath){
		switch (position) {
		case 0:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView1, filePath, filePath, null,ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView1.setVisibility(View.VISIBLE);
				imageView1.setTag(Integer.valueOf(position));
			} else {
				imageView1.setVisibility(View.GONE);
			}
			
			break;
		case 1:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView2, filePath, filePath, null,ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView2.setVisibility(View.VISIBLE);
				imageView2.setTag(Integer.valueOf(position));
			} else {
				imageView2.setVisibility(View.GONE);
			}
			break;
		case 2:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView3, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView3.setVisibility(View.VISIBLE);
				imageView3.setTag(Integer.valueOf(position));
			} else {
				imageView3.setVisibility(View.GONE);
			}
			break;
		case 3:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView4, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView4.setVisibility(View.VISIBLE);
				imageView4.setTag(Integer.valueOf(position));
			} else {
				imageView4.setVisibility(View.GONE);
			}
			break;
		case 4:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView5, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView5.setVisibility(View.VISIBLE);
				imageView5.setTag(Integer.valueOf(position));
			} else {
				imageView5.setVisibility(View.GONE);
			}
			break;
		case 5:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView6, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView6.setVisibility(View.VISIBLE);
				imageView6.setTag(Integer.valueOf(position));
			} else {
				imageView6.setVisibility(View.GONE);
			}
			break;
		case 6:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView7, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView7.setVisibility(View.VISIBLE);
				imageView7.setTag(Integer.valueOf(position));
			} else {
				imageView7.setVisibility(View.GONE);
			}
			break;
		case 7:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView8, filePath, filePath, null, ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView8.setVisibility(View.VISIBLE);
				imageView8.setTag(Integer.valueOf(position));
			} else {
				imageView8.setVisibility(View.GONE);
			}
			break;
		case 8:
			if (filePath != null) {
				ImageLoaderHelper.displayImage(imageView9, filePath, filePath, null,ImageLoaderHelper.DEFAULT_OPTIONS);
				imageView9.setVisibility(View.VISIBLE);
				imageView9.setTag(Integer.valueOf(position));
			} else {
				imageView9.setVisibility(View.GONE);
			}
			break;
		}
	}
	
	private void hideAll(){
		imageView1.setVisibility(View.GONE);
		imageView2.setVisibility(View.GONE);
		imageView3.setVisibility(View.GONE);
		imageView4.setVisibility(View.GONE);
		imageView5.setVisibility(View.GONE);
		imageView6.setVisibility(View.GONE);
		imageView7.setVisibility(View.GONE);
		imageView8.setVisibility(View.GONE);
		imageView9.setVisibility(View.GONE);
	}
	
	private void bindClickListeners(){
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		imageView5.setOnClickListener(this);
		imageView6.setOnClickListener(this);
		imageView7.setOnClickListener(this);
		imageView8.setOnClickListener(this);
		imageView9.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored until a listener is set. The listener gets the tapped view and the
		// stored position, not the slot's tag.
		if(listener!=null){
			this.listener.onItemClick(v, this.position);
		}
	}
	
	private OnItemClickListener listener;
	
	/**
	 * One listener and one position serve all nine slots, and a later call replaces both.
	 */
	public void setOnItemClickListener(OnItemClickListener listener,int position){
		this.listener = listener;
		this.position = position;
	}
	
	/**
	 * Receives the clicked ImageView and the position given to setOnItemClickListener.
	 */
	public interface OnItemClickListener{
		public void onItemClick(View v,int index);
	}

	
}
