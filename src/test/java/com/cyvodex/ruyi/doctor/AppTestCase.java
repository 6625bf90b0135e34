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
import com.cyvodex.ruyi.doctor.ui.activity.community.DonateMedicineSearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.DbUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.RuyiServer;
import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ClickGuard;
import unnamed.PasswordEncoder;
import unnamed.ReplyPushManager;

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
		return open(screen, intent(screen));
	}

	/** An intent for this screen of the app, as the app's own code makes one. */
	protected static Intent intent(Class<? extends Activity> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	protected static String textOf(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String textOf(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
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

	/** Logs in through the login screen with this account, and waits for the screen the app goes on to. */
	protected static void logInAs(String phone, String password, Class<? extends Activity> next) {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.edt_logon, phone);
		type(login, R.id.edt_logon_pwd, password);
		click(login, R.id.btn_log_on);
		awaitStarted(next);
	}

	/** Posts form fields (name, value, name, value...) to the server stand-in, as another client would; answers its reply. */
	protected static JSONObject post(String action, String... fields) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("ruyi.server") + "cloud/" + action).openConnection();
		con.setDoOutput(true);
		try (OutputStream out = con.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = con.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Runs the step that asks for a code and returns the code the server printed for the phone (it prints each code it issues, as the SMS would bring it). */
	protected static String printedCode(String phone, Runnable step) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			step.run();
			Pattern code = Pattern.compile("verify code for " + phone + ": (\\d+)");
			await(() -> code.matcher(printed.toString()).find());
			Matcher m = code.matcher(printed.toString());
			m.find();
			return m.group(1);
		} finally {
			System.setOut(out);
		}
	}

	/** A doctor account of the test's own, registered straight on the server with the code it issues for the phone. */
	protected static void registerOnServer(String phone, String password) throws Exception {
		String code = post("doctorUser_makeVerifyCode.action", "phoneNumber", phone).getString("result");
		post("doctorUser_reg.action", "userName", phone, "password", PasswordEncoder.encode(password), "verifyCode", code);
	}

	/** Posts an action as the doctor of this phone (password 123456) would. */
	protected static JSONObject postAs(String phone, String action, String... fields) throws Exception {
		String[] all = Arrays.copyOf(new String[] {"loginName", phone, "password", PasswordEncoder.encode("123456")}, fields.length + 4);
		System.arraycopy(fields, 0, all, 4, fields.length);
		return post(action, all);
	}

	/** The server's id of the doctor of this phone (password 123456). */
	protected static String doctorId(String phone) throws Exception {
		return String.valueOf(new JSONObject(postAs(phone, "doctorUser_login.action").getString("message")).getLong("id"));
	}

	/** A colleague of the test's own, registered with this name and hospital; answers his id. */
	protected static String colleague(String phone, String name, String hospital) throws Exception {
		registerOnServer(phone, "123456");
		postAs(phone, "doctorUser_update.action", "name", name, "hospital", hospital, "title", "主治医师");
		return doctorId(phone);
	}

	/** Opens a contact's page as a tapped contact row does. */
	protected static ContactDetailedInformation openContact(long id, String type, String name) {
		ContactEx contact = new ContactEx();
		contact.setId(id);
		contact.setType(type);
		contact.setName(name);
		contact.setAddStatus("1");
		return open(ContactDetailedInformation.class, intent(ContactDetailedInformation.class).putExtra("ContactEx", contact));
	}

	/** Picks the medicine for a donation form by the name typed on its search screen. */
	protected static void pickMedicine(Activity form, String name) {
		forgetLastTap(); // the form ignores a tap within 500 ms of the last one (ClickGuard)
		click(form, R.id.mySelectMedicinie_name_editText);
		Intent pick = awaitStarted(DonateMedicineSearchActivity.class);
		DonateMedicineSearchActivity search = open(DonateMedicineSearchActivity.class, pick);
		type(search, R.id.search_EditText, name);
		click(search, R.id.no_search_result_textView); // not among the known medicines: keep the typed name
		shadowOf(form).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		forgetLastTap();
	}

	/** Where the first row that matches stands. */
	protected static <T> int indexOf(List<T> rows, Predicate<T> match) {
		int at = 0;
		while (!match.test(rows.get(at))) {
			at++;
		}
		return at;
	}

	/** Counts the syncs of the local data that end from now on (the main screen starts one each time it opens). */
	protected static int[] countSyncs() {
		int[] syncs = {0};
		ReplyPushManager.addListener(new ReplyPushManager.PushListener() {
			@Override public void onPushLoadStart(ReplyEx reply) { }
			@Override public void onPushLoading() { }
			@Override public void onPushLoadFailure(Throwable e) { }
			@Override public boolean onPushLoadEnd(ReplyEx reply) { syncs[0]++; return false; }
			@Override public boolean isPushReceiver() { return false; }
		});
		return syncs;
	}

	/** The app's own local database (ChatDao keeps it open for the whole run). */
	protected static DbUtils appDb() throws Exception {
		java.lang.reflect.Method db = ChatDao.class.getDeclaredMethod("getDb");
		db.setAccessible(true);
		return (DbUtils) db.invoke(null);
	}

	/** ClickGuard drops a tap within 500 ms of the last one, app-wide: forgets the last tap, so that the next one counts. */
	protected static void forgetLastTap() {
		try {
			java.lang.reflect.Field last = ClickGuard.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, 0L);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Each test starts as a fresh app process would: static state of earlier tests in this JVM (a tap the
	 * guard remembers, a push sync left unfinished that would queue every later reply) is let go.
	 */
	@Before
	public void forgetStaticStateOfEarlierTests() {
		forgetLastTap();
		ReplyPushManager.reset();
		AppConfig.praiseList.clear(); // emptied when the praise screens pause, which tests don't do
	}
}
