/*
 * Pop-up with a single wheel picker that writes the chosen string into the TextView it was shown
 * at. The wheel lists the given items and starts at index 0; showing the pop-up moves it to the
 * item matching the TextView's current text. Submit copies the selected item into that TextView
 * and dismisses; cancel only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

import java.util.List;

public class WheelPopupWindow extends PopupWindow implements View.OnClickListener {

  private Context context;
  
  private View contentView;
  private ViewFlipper flipper;
  
  private WheelView wheel;
  private String[] items;
  
  /**
   * Assigned in showAtLocation; onClick's submit branch uses it, so the pop-up must be shown
   * through showAtLocation before submit is pressed.
   */
  private TextView targetView;
  
  private Button submitButton;
  
  private Button cancelButton;

  public WheelPopupWindow(Activity context,List<String> items) {
       // Converts the list to an array so both constructors share one path.
       this(context,items.toArray(new String[items.size()]));
  }
  
  public WheelPopupWindow(Activity context, String[] items) {
      super(context);
      this.context = context;
      this.items = items;
      
      contentView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
          .inflate(R.layout.control_one_wheel, null);
         
      flipper = new ViewFlipper(this.context);
      flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      
      wheel = (WheelView) contentView.findViewById(R.id.gender);
      wheel.setAdapter(new StringWheelAdapter(this.context,this.items));
      wheel.setCurrentItem(0);
      
      flipper.addView(contentView);
      // 100 * 60 * 1000 = 6,000,000 ms, one hundred minutes between flips.
      flipper.setFlipInterval(100 * 60 * 1000);

      setContentView(flipper);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      setFocusable(true);
      // Fully transparent background, so only the inflated layout shows.
      setBackgroundDrawable(new ColorDrawable(0x00000000));
      update();

      submitButton = (Button) contentView.findViewById(R.id.submit);
      cancelButton = (Button) contentView.findViewById(R.id.cancel);
      submitButton.setOnClickListener(this);
      cancelButton.setOnClickListener(this);
      
  }
  
  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
      super.showAtLocation(parent, gravity, x, y);
      // The cast requires parent to be a TextView, or a ClassCastException follows once the pop-up
      // is already on screen.
      targetView = (TextView)parent;
      flipper.startFlipping();
      selectCurrentItem(parent);
  }
  
  private void selectCurrentItem(View parent){
    if(parent instanceof TextView){
      final String currentText = ((TextView)parent).getText().toString();
      
      // Empty text, or text matching no item, leaves the wheel where it was: index 0 on first
      // show, or the last position after an earlier show.
      if(StringUtils.isEmpty(currentText)){
          return;
      }
      
      for(int i=0;i<items.length;i++){
        // Exact, case-sensitive match; the first equal item wins, so for items {"Male","Female"}
        // and text "Female" the wheel moves to index 1.
        if(items[i].equals(currentText)){
          wheel.setCurrentItem(i);
          return;
        }
      }
    }
  }

@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.submit:
		// No break after this line: submit sets the text and then falls through to the dismiss in
		// the cancel case.
		targetView.setText(items[wheel.getCurrentItem()]);
	case R.id.cancel:
		dismiss();
		break;
	}
}
}
