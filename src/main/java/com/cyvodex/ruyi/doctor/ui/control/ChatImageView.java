/*
 * An ImageView for chat pictures that resizes itself every time a bitmap is set. Its height
 * becomes a fifth of the screen height. Its width follows the picture's aspect ratio, clamped by
 * orientation. LinearLayout params with a 10dp right margin are then installed, so that sizing
 * applies as intended when the parent is a LinearLayout.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.DensityUtils;

public class ChatImageView extends ImageView {


	private String tag = getClass().getSimpleName();
	 
	
	public ChatImageView(Context context) {
		super(context);
	}
	public ChatImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ChatImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	  @Override
	    public void setImageBitmap(Bitmap bitmap)
	    {
		   

	        // bitmap must be non-null, since its height and width are read below.
	        WindowManager wm = (WindowManager) getContext().getSystemService(
	                Context.WINDOW_SERVICE);
	        //全屏宽度
	        int screenWidth = wm.getDefaultDisplay().getWidth();
	        int screenHeight = wm.getDefaultDisplay().getHeight();

	        //原图高宽
	        float picHeight = bitmap.getHeight();
	        float picWidth=bitmap.getWidth();


	        //让图片自适应bounds大小
			setAdjustViewBounds(true);
			// Landscape example on a 1080x1920 screen: iHeight 384, an 800x400 bitmap scales to
			// 800/(400/384)=768, capped to 1080*23/36=690 by integer division.
			int iHeight=screenHeight/5;
			float  iWidth =0;
			if(picWidth>picHeight){

				setScaleType(ScaleType.FIT_XY);
				 
				iWidth=picWidth/(picHeight/iHeight);
				if(iWidth>screenWidth*23/36)
					iWidth=screenWidth*23/36 ;
			}else if(picWidth==picHeight){
				setScaleType(ScaleType.FIT_XY);
				// A square picture gets a square box, 384x384 in the example above.
				iWidth=iHeight;

			}else{
				setScaleType(ScaleType.FIT_XY);
				 
				// Portrait example: a 300x600 bitmap gives 300/(600/384)=192, above the floor
				// 1080*2/15=144, so 192 stays.
				iWidth=picWidth/(picHeight/iHeight);
				if(iWidth<screenWidth*2/15)
					iWidth=screenWidth*2/15 ;
			}
			//重新绘制布局 配置好高宽
			LinearLayout.LayoutParams ll= new LinearLayout.LayoutParams((int) iWidth, iHeight);
			 
			//设置右边距
	        ll.setMargins(0, 0, DensityUtils.dipToPx(getContext(), 10.0F), 0);
			setLayoutParams(ll);
 

	        // The params are set before the image so the new box applies along with it.
	        super.setImageBitmap(bitmap);
	    }
}
