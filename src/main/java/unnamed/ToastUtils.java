/*
 * Shows short or long toasts through one static Toast that whichever method runs first creates,
 * and that later calls of either method reuse by changing only its text. Nothing here changes the
 * duration set on that first call. lastMessage and the two time fields are shared as well. A
 * message equal to lastMessage is shown again only after a time check, while a different message
 * replaces the text and shows at once. The Res variants look up a string resource and delegate.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	private static String lastMessage;
	protected static Toast toast = null;
	private static long lastShowTime = 0;
	private static long currentTime = 0;

	/**
	 * 显示一个短吐丝
	 */
	public static void showToast(Context context,String message){

		// The creating call does not store the message in lastMessage, so a repeat of that first
		// message takes the setText path once. Once the toast exists, a null message throws at
		// equals.
		if(toast == null){
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT );
			toast.show();
			lastShowTime = System.currentTimeMillis();
		}else {
			currentTime = System.currentTimeMillis();
			if( message.equals(lastMessage) ){
				// A repeated message is shown again once any time has passed since lastShowTime.
				if(currentTime - lastShowTime > 0)
				{
					toast.show();
				}
			}else{
				lastMessage = message;
				toast.setText(message);
				toast.show();
			}
		}

		lastShowTime = currentTime;
	}
	
	public static void showToastRes(Context context,int resId){
		showToast(context,context.getString(resId));
	}
	
    public static void showLongToast(Context context, String message)
    {
		if (toast == null) {
			toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
			toast.show();
			lastShowTime = System.currentTimeMillis();
		} else {
			currentTime = System.currentTimeMillis();
			if (message.equals(lastMessage)) {
				// Here a repeated message is shown again only when the milliseconds since
				// lastShowTime exceed the value of Toast.LENGTH_LONG.
				if (currentTime - lastShowTime > Toast.LENGTH_LONG) {
					toast.show();
				}
			} else {
				lastMessage = message;
				toast.setText(message);
				toast.show();
			}
		}
		lastShowTime = currentTime;
    }
    
    public static void showLongToastRes(Context context, int resId)
    {
    	showLongToast(context, context.getString(resId));
    }
}
