/*
 * Shared base for the app's fragments that ties visibility, analytics and push hooks into the
 * fragment lifecycle. setUserVisibleHint drives onVisible and onInvisible, and onVisible calls
 * loadData, so a subclass overrides loadData to fetch data when its page is shown. Push callbacks
 * are empty defaults. A subclass opts in with registerPush, which adds it to ReplyPushManager's
 * listeners, and onStop removes a registered receiver again. onDetach clears the child fragment
 * manager through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment implements ReplyPushManager.PushListener{
	
	protected Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cached here and later passed to the analytics calls in onResume and onPause; it is null
		// before onCreate runs.
		this.activity = this.getActivity();
		// pushReceiving is still false at this point, so the listener is added here only when a
		// subclass overrides isPushReceiver to return true.
		if (isPushReceiver()) {
			ReplyPushManager.addListener(this);
		}
		PushProcessUtils.initPush(getActivity(), false);
	}

	protected String tag = this.getClass().getSimpleName();

	public void showToast(String msg) {
		// Exceptions are swallowed, so a toast requested while the fragment has no usable activity
		// is dropped instead of crashing.
		try {
			Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
		}
	}

	public void showToast(int resId) {
		try {
			Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
		}
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard is hidden only when some view has focus, because that view's window
		// token is required; getActivity() must be non-null when this is called.
		if (imm != null && getActivity().getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(
					getActivity().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	protected boolean visible = false;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint is read back after super has stored it, and the visible field mirrors it before
		// the matching hook runs.
		if (getUserVisibleHint()) {
			visible = true;
			onVisible();
		} else {
			visible = false;
			onInvisible();
		}
	}

	protected void onVisible() {
		loadData();
	}

	protected void loadData() {
	}

	protected void onInvisible() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onPushLoadStart(ReplyEx r) {
		
	}

	@Override
	public void onPushLoading() {
		
	}

	@Override
	public void onPushLoadFailure(Throwable t) {
		
	}

	@Override
	public boolean onPushLoadEnd(ReplyEx r) {
		return false;
	}
	/**
	 * Set by registerPush and cleared by unregisterPush; isPushReceiver reports it unless a
	 * subclass overrides that method.
	 */
	private boolean pushReceiving=false;
	@Override
	public boolean isPushReceiver() {
		return pushReceiving;
	}
	protected void registerPush(){
		pushReceiving = true;
		ReplyPushManager.addListener(this);
	}
	protected void unregisterPush(){
		pushReceiving = false;
		ReplyPushManager.removeListener(this);
	}
	@Override
	public void onStop() {
		// A registered receiver is removed on every stop, so it receives no pushes after onStop
		// until registerPush is called again.
		if (isPushReceiver()) {
			unregisterPush();
		}
		super.onStop();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Analytics session events are not sent when the app points at the test server.
		if(!AppConfig.isTestServer()){
			MobclickAgent.onResume(activity);
		}
		// On every resume, the push service is switched back on if it has been turned off.
		if(!PushManager.getInstance().isPushTurnedOn(DoctorApplication.getInstance())){
			PushManager.getInstance().turnOnPush(DoctorApplication.getInstance());
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(!AppConfig.isTestServer()){
			MobclickAgent.onPause(activity);
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Sets the support Fragment's private mChildFragmentManager field to null by reflection;
		// if the field is missing or not accessible, the error is rethrown as a RuntimeException.
		try {
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
