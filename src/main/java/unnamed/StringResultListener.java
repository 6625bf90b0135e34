/*
 * Callback interface that receives a single string result through onResult.
 */
package unnamed;

public interface StringResultListener {

	void onResult(String result);
}
