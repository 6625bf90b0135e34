/*
 * Creates a view; each implementation decides what args means.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory {

	View createView(Context context, Object... args);

}
