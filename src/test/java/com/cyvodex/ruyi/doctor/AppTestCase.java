package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.RuyiServer;

/**
 * Runs the app under Robolectric against the server stand-in (stubs/server), which starts once per
 * test class loader on a free port of this machine; `ruyi.server` points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	private static RuyiServer server;

	@BeforeClass
	public static synchronized void startServer() throws Exception {
		if (server == null) {
			server = RuyiServer.start(0, Paths.get("stubs/server/data.json"), Files.createTempDirectory("ruyi-files"));
			System.setProperty("ruyi.server", server.url());
		}
	}

	/** The server's files folder (a temporary one), served under /file/. */
	protected static java.nio.file.Path serverFiles() {
		return server.filesDir();
	}

	/** Runs the main looper until the condition holds: answers from the server arrive on it. */
	protected static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for the next activity that the app starts, and checks its class. */
	protected static Intent awaitStarted(Class<? extends Activity> screen) {
		Intent[] next = new Intent[1];
		await(() -> {
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			while (i != null && !screen.getName().equals(i.getComponent().getClassName())) {
				i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			next[0] = i;
			return i != null;
		});
		return next[0];
	}

	protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		return controller.setup().get();
	}

	protected static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
	}

	protected static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Logs the seeded doctor in through the login screen, where the other jobs start. */
	protected static void logIn() {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.edt_logon, "13800000001");
		type(login, R.id.edt_logon_pwd, "123456");
		click(login, R.id.btn_log_on);
		awaitStarted(MainActivity.class);
	}
}
