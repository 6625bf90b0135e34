/*
 * Drives a card reader attached through the headset jack and reports its results to a
 * ReaderController.Listener. Most requests run only from the idle state: they post a waiting
 * notice, check that a headset with microphone is plugged, then build a RecordingSession. Three
 * queries (KSN by command, device info and battery voltage) run on the calling thread and return a
 * value. Other operations run the session on a worker thread, whose events come back as messages
 * to ReaderHandler on the main looper. ReaderHandler turns each event into a state change and a
 * listener call, often made by reflection. HeadsetReceiver follows plug and noisy-audio broadcasts
 * and stops the worker when audio is lost.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

final class CardReader {

	/**
	 * Device type codes, compared with currentDeviceType through isDeviceType to pick commands and
	 * timeouts.
	 */
	private static int DEVICE_TYPE_E = 0;
	static int DEVICE_TYPE_C = 3, DEVICE_TYPE_D = 4, DEVICE_TYPE_B = 2, DEVICE_TYPE_A = 1;
	private static int DEVICE_TYPE_F = 5;

	/**
	 * Fixed once when the class loads, from the device type current at that moment: 30 for type D,
	 * 15 for type C, otherwise 17.
	 */
	private static final double defaultTimeout = (isDeviceType(DEVICE_TYPE_D)) ? 30 : ((isDeviceType(DEVICE_TYPE_C)) ? 15 : 17);

	private Context context;
	private ReaderHandler handler;
	private RecordingSession session;
	private Thread worker;
	private HeadsetReceiver headsetReceiver;
	ReaderController.Listener callback;

	/**
	 * listening gates the plug and unplug notices; headsetPlugged is the last known plug state;
	 * noisy forces isHeadsetPlugged to false until the next plug broadcast; getKsnMode marks a
	 * synchronous KSN read, so the asynchronous completion callback is skipped.
	 */
	private boolean listening = false, headsetPlugged = false, noisy = false, flagS = false, flagT = false, flagV = false,
			getKsnMode = false;
	private int pendingCode = -1;
	/**
	 * Starts at 0, which equals DEVICE_TYPE_E.
	 */
	private static int currentDeviceType = 0;
	private ReaderController.State state;

	/**
	 * The handler is bound to the main looper, and the headset receiver is registered at once, so
	 * release is needed to unregister it.
	 */
	public CardReader(Context context, ReaderController.Listener callback) {
		this.handler = new ReaderHandler(this);
		this.state = ReaderController.State.STATE_IDLE;
		this.context = context;
		this.callback = callback;
		this.listening = false;
		this.headsetPlugged = false;
		this.noisy = false;
		this.getKsnMode = false;
		registerHeadsetReceiver();
	}

	/**
	 * Acts only when the caller has already moved the state to waiting. A null session sends the
	 * reader back to idle and posts SessionFailedTask. KSN by command (only with getKsnMode set),
	 * device info and battery voltage run on the calling thread after prepare and return the
	 * session's value. Every other operation starts a worker thread and returns null, and its
	 * result arrives later through the handler.
	 */
	private Object executeOperation(ReaderCommand.Type operation, RecordingSession session) {
		Object object = null;
		if (this.state != ReaderController.State.STATE_WAITING_FOR_DEVICE)
			return object;
		if (session == null) {
			this.state = ReaderController.State.STATE_IDLE;
			handler.post(new SessionFailedTask(this));
		} else {
			// Registers the receiver again in case release dropped it; this does nothing while one
			// is still registered.
			registerHeadsetReceiver();
			this.session = session;
			this.state = ReaderController.State.STATE_RECORDING;
			if (operation == ReaderCommand.Type.GET_KSN_BY_COMMAND && this.getKsnMode) {
				this.session.prepare();
				object = this.session.getKsn();
			} else if (operation == ReaderCommand.Type.GET_DEVICE_INFO) {
				this.session.prepare();
				object = this.session.getDeviceInfo();
			} else if (operation == ReaderCommand.Type.GET_BATTERY_VOLTAGE) {
				this.session.prepare();
				object = this.session.getBatteryVoltage();
			} else {
				this.worker = new Thread(this.session);
				this.worker.start();
			}
		}
		return object;
	}

	// Calls a listener method by name; reports an error if the call does not succeed.
	private void invokeCallback(String method, Object param, Class<?>[] types) {
		// Lookup is by exact parameter types on the Listener interface, so a boxed argument such
		// as Boolean must be declared as boolean.class. An exception thrown inside the listener is
		// printed and then also reported as onError(-1).
		Method invoker = null;
		try {
			invoker = ReaderController.Listener.class.getMethod(method, types);
		} catch (SecurityException | NoSuchMethodException e) {
		}
		if (invoker != null) {
			try {
				invoker.invoke(this.callback, param);
				return;
			} catch (IllegalArgumentException | IllegalAccessException e) {
			} catch (InvocationTargetException e) {
				e.getTargetException().printStackTrace();
			}
		}
		if (this.callback != null) {
			this.callback.onError(-1, "Failed to invoke callback");
		}
	}

	/**
	 * Ignored unless idle. The waiting notice is posted before the plug check, so with no headset
	 * the listener sees a waiting notice followed by a no-device notice.
	 */
	private void startAction(ReaderCommand.Type operation) {
		if (this.state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged())
				postIdle();
			else {
				RecordingSession session = new RecordingSession(handler, context, operation, defaultTimeout);
				executeOperation(operation, session);
			}
		}
	}

	private void startActionWithParams(ReaderCommand.Type operation, int mode, String data, int dataLen) {
		if (this.state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged()) {
				postIdle();
			} else {
				// Exchanges default to a 2.0 timeout. Type C devices get defaultTimeout when the
				// data starts with E102, compared case-insensitively.
				double timeout = 2.0;
				if (isDeviceType(DEVICE_TYPE_C)) {
					timeout = data.toUpperCase(Locale.US).startsWith("E102") ? defaultTimeout : 2.0;
				}
				RecordingSession session = new RecordingSession(handler, context, operation, timeout, mode, data, dataLen);
				executeOperation(operation, session);
			}
		}
	}

	private void startStringAction(ReaderCommand.Type operation, String data, int dataLen) {
		if (state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged()) {
				postIdle();
			} else {
				// A random-number swipe waits for a card and gets defaultTimeout; other string
				// commands get 2.0.
				double timeout = (operation == ReaderCommand.Type.ENABLE_SWIPE_WITH_RANDOM_NUMBER) ? defaultTimeout : 2.0;
				RecordingSession session = new RecordingSession(handler, context, operation, timeout, -1, data, dataLen);
				executeOperation(operation, session);
			}
		}
	}

	private void startWkAction(ReaderCommand.Type operation, String keys, int flag, int dataLen, String[] data, String[] maskedPan) {
		if (this.state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged())
				postIdle();
			else {
				RecordingSession session = new RecordingSession(handler, context, operation, defaultTimeout, keys, flag, dataLen, data, maskedPan);
				executeOperation(operation, session);
			}
		}
	}

	/**
	 * Runs only from idle with a headset plugged, and posts no waiting notice. The state is set
	 * back to idle afterwards, so a synchronous query never leaves the reader busy. Returns null
	 * when these conditions fail.
	 */
	private Object executeSync(ReaderCommand.Type operation) {
		Object object = null;
		if (this.state == ReaderController.State.STATE_IDLE && isHeadsetPlugged()) {
			this.state = ReaderController.State.STATE_WAITING_FOR_DEVICE;

			RecordingSession session = new RecordingSession(handler, context, operation, defaultTimeout);
			object = executeOperation(operation, session);
			this.state = ReaderController.State.STATE_IDLE;
		}

		return object;
	}

	static boolean isDeviceType(int deviceType) {
		return currentDeviceType == deviceType;
	}

	/**
	 * Asks the session to stop, then blocks the caller until the worker thread ends. An
	 * interruption ends the wait early, and the state is forced to idle either way.
	 */
	private void stopWorker() {
		if (this.session != null)
			this.session.stop();
		try {
			if (this.worker != null && this.worker.isAlive())
				this.worker.join();
		} catch (InterruptedException interruptedexception) {
		}
		this.state = ReaderController.State.STATE_IDLE;
	}

	private void setWaitingState() {
		this.state = ReaderController.State.STATE_WAITING_FOR_DEVICE;
		handler.post(new WaitingForDeviceTask(this));
	}

	private void postIdle() {
		this.state = ReaderController.State.STATE_IDLE;
		handler.post(new NoDeviceTask(this));
	}

	/**
	 * Works like invokeCallback but for listener methods that take no arguments, with the same
	 * onError(-1) fallback.
	 */
	private void invokeCallbackNoArgs(String method) {
		Method invoker = null;
		try {
			invoker = ReaderController.Listener.class.getMethod(method);
		} catch (SecurityException | NoSuchMethodException e) {
		}
		if (invoker != null) {
			try {
				invoker.invoke(this.callback);
				return;
			} catch (IllegalArgumentException | IllegalAccessException e) {
			} catch (InvocationTargetException e) {
				e.getTargetException().printStackTrace();
			}
		}
		if (this.callback != null) {
			this.callback.onError(-1, "Failed to invoke callback");
		}
	}

	private void registerHeadsetReceiver() {
		if (this.headsetReceiver == null) {
			this.headsetReceiver = new HeadsetReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.intent.action.HEADSET_PLUG");
			filter.addAction("android.media.AUDIO_BECOMING_NOISY");
			context.registerReceiver(this.headsetReceiver, filter);
		}
	}

	/**
	 * With mode true the KSN is read synchronously and returned, or null; getKsnMode keeps the
	 * handler from also calling onGetKsnCompleted. With mode false the request runs asynchronously
	 * (GET_KSN on type F, by command otherwise), returns null at once and reports through
	 * onGetKsnCompleted.
	 */
	final String getKsn(boolean mode) {
		getKsnMode = mode;
		if (mode) {
			return (String) executeSync(ReaderCommand.Type.GET_KSN_BY_COMMAND);
		} else {
			startAction((isDeviceType(DEVICE_TYPE_F)) ? ReaderCommand.Type.GET_KSN : ReaderCommand.Type.GET_KSN_BY_COMMAND);
			return null;
		}
	}

	final void enableSwipe() {
		// Types B, D and F use a plain swipe; others go through the working-key path with no keys,
		// a zero flag and a zero length.
		if (isDeviceType(DEVICE_TYPE_B) || isDeviceType(DEVICE_TYPE_D) || isDeviceType(DEVICE_TYPE_F)) {
			startAction(ReaderCommand.Type.ENABLE_SWIPE);
		} else {
			startWkAction(ReaderCommand.Type.ENABLE_SWIPE_WITH_WK, null, 0, 0, null, null);
		}
	}

	final void setKey(int tech) {
		// The technology number gets a leading 0, so tech 5 sends "05" with a length of 1.
		startStringAction(ReaderCommand.Type.SET_KEY, new String("0" + tech), 1);
	}

	final void enableSwipeWithWk(int technology, String[] data, String[] maskedPan) {
		startWkAction(ReaderCommand.Type.ENABLE_SWIPE_WITH_WK, null, technology, 16, data, maskedPan);
	}

	final void enableSwipeWithRandomNumber(String terminalRandomNumber) {
		// The length counts bytes of the hex string, so 16 hex characters give 8.
		startStringAction(ReaderCommand.Type.ENABLE_SWIPE_WITH_RANDOM_NUMBER, terminalRandomNumber, terminalRandomNumber.length() / 2);
	}

	final void setAllinpayMasterKey(String masterKey, int keyLen) {
		startStringAction(ReaderCommand.Type.SET_ALLINPAY_MASTER_KEY, masterKey, keyLen);
	}

	final void enableSwipeWithWkAndAmount(String keys, int mode, int amount, String[] data, String[] maskedPan) {
		// The amount is passed in the dataLen position of the session constructor.
		startWkAction(ReaderCommand.Type.ENABLE_SWIPE_WITH_WK_AND_AMOUNT, keys, mode, amount, data, maskedPan);
	}

	// Packet layout: 0x02, id bytes, data length, data bytes.
	final void exchangeData(String data, String id) {
		// The buffer is always 10 plus the data byte count, and unused trailing bytes stay zero.
		// Example: data A1B2 with id 0102 gives 12 bytes, 02 01 02 02 A1 B2 followed by six zeros,
		// all sent with mode 1.
		byte[] prefix = new byte[10 + data.length() / 2];
		prefix[0] = 2;
		byte[] bytes = HexUtil.hexToBytes(id);
		System.arraycopy(bytes, 0, prefix, 1, bytes.length);
		int offset = 1 + bytes.length;
		prefix[offset] = (byte) (data.length() / 2);
		bytes = HexUtil.hexToBytes(data);
		System.arraycopy(bytes, 0, prefix, offset + 1, bytes.length);
		data = HexUtil.bytesToHex(prefix);
		startActionWithParams(ReaderCommand.Type.EXCHANGE_DATA, 1, data, prefix.length);
	}

	final void batchExchangeApdu(HashMap<Integer, String[]> apdus) {
		ReaderCommand.Type operation = ReaderCommand.Type.BATCH_EXCHANGE_APDU;
		if (this.state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged()) {
				postIdle();
			} else {
				// Each APDU list is keyed by an integer. The combined result comes back as a
				// BATCH_EXCHANGE_APDU event.
				RecordingSession session = new RecordingSession(handler, context, operation, 2.0, apdus);
				executeOperation(operation, session);
			}
		}
	}

	final void sendPinKeyLocation(ReaderController.PinKeyLocation location) {
		ReaderCommand.Type operation = ReaderCommand.Type.SEND_PIN_KEY_LOCATION;
		// Only forwards to a session that is already recording; otherwise the call is dropped. The
		// state does not change.
		if (this.state == ReaderController.State.STATE_RECORDING)
			this.session.sendCommand(operation, location);
	}

	final void pinEntryByCommand(ReaderController.PinEntryMode status) {
		ReaderCommand.Type operation = ReaderCommand.Type.PIN_ENTRY_BY_COMMAND;
		if (this.state == ReaderController.State.STATE_IDLE) {
			setWaitingState();
			if (!isHeadsetPlugged()) {
				postIdle();
			} else {
				RecordingSession session = new RecordingSession(handler, context, operation, defaultTimeout, status);
				executeOperation(operation, session);
			}
		}
	}

	final void exchangeBytes(byte[] data) {
		// Converted to hex and sent with mode 0, without the packet wrapping used by exchangeData.
		sendExchangeData(HexUtil.bytesToHex(data));
	}

	final void sendStatusQuery() {
		// A one-byte payload of 0x01, sent with mode 1 but not wrapped in a packet.
		byte[] dataBytes = new byte[1];
		dataBytes[0] = 0x01;
		String data = HexUtil.bytesToHex(dataBytes);
		startActionWithParams(ReaderCommand.Type.EXCHANGE_DATA, 1, data, data.length() / 2);
	}

	final void sendExchangeData(String data) {
		startActionWithParams(ReaderCommand.Type.EXCHANGE_DATA, 0, data, data.length() / 2);
	}

	/**
	 * The state returns to idle first, whatever the outcome. When cmdSetID is 0, the hex data is
	 * converted to bytes for onExchangeDataReceived. When it is 1, the data needs four leading
	 * digits, with characters 2 and 3 equal to 01. Code 1 then needs at least 24 characters and
	 * passes characters 4 to 23. Code 2 needs at least 20 and passes characters 4 to 19. Example:
	 * "0101" followed by 20 characters goes to the pin-pad mapping callback. Other codes and other
	 * ids raise no callback.
	 */
	public final void handleExchangeResponse(HashMap<String, Object> data) {
		this.state = ReaderController.State.STATE_IDLE;
		if (data == null) {
			if (callback != null)
				callback.onError(-10, "");
			return;
		}

		int id = (int) data.get("cmdSetID");
		String d = (String) data.get("data");
		if (d == null) {
			if (callback != null)
				callback.onError(-10, "");
		} else if (id == 0)
			invokeCallback("onExchangeDataReceived", HexUtil.hexToBytes(d), new Class[] { byte[].class });
		else if (id == 1) {
			// Checking for four digits first means the parseInt calls below cannot fail on the
			// data's first four characters.
			if (d.length() < 4 || !d.substring(0, 4).matches("[0-9]{4}")) {
				if (callback != null)
					callback.onError(-10, "");
			} else {
				if (Integer.parseInt(d.substring(2, 4)) == 1) {
					int code = Integer.parseInt(d.substring(0, 2));
					if (code == 1 && d.length() >= 24) {
						invokeCallback("onReturnPinPadMappingFromViPOS", d.substring(4, 24),
								new Class[] { String.class });
					} else if (code == 2 && d.length() >= 20) {
						invokeCallback("onReturnEPBFromViPOS", d.substring(4, 20), new Class[] { String.class });
					} else if ((code == 1 || code == 2) && callback != null) {
						callback.onError(-10, "");
					}
				} else if (callback != null)
					callback.onError(-10, "");
			}
		}
	}

	final void setListening(boolean listen) {
		// Turning listening on samples the plug state again, so the receiver reports only changes
		// made after this point.
		if (this.listening != listen && listen)
			this.headsetPlugged = isHeadsetPlugged();
		this.listening = listen;
	}

	final void stop() {
		stopWorker();
	}

	final void encryptExternalData(String data) {
		startStringAction(ReaderCommand.Type.ENCRYPT_EXTERNAL_DATA, data, data.length() / 2);
	}

	/**
	 * Like handleApduResponse, but the listener receives the whole map of results.
	 */
	public final void handleBatchApduResponse(HashMap<Integer, String> result) {
		this.state = ReaderController.State.STATE_IDLE;
		invokeCallback("onBatchApduResponseReceived", result, new Class[] { HashMap.class });
	}

	final ReaderController.State getState() {
		return this.state;
	}

	final void exchangeApdu(String apdu) {
		startStringAction(ReaderCommand.Type.EXCHANGE_APDU, apdu, apdu.length() / 2);
	}

	/**
	 * Passes ksn, encWorkingKey and encData in that order, as null for any missing key, with the
	 * same reflective onError(-1) fallback.
	 */
	public final void handleEncryptResult(HashMap<String, String> result) {
		this.state = ReaderController.State.STATE_IDLE;
		Class<?> classes[] = new Class[] { String.class, String.class, String.class };
		Object objects[] = new Object[] { result.get("ksn"), result.get("encWorkingKey"), result.get("encData") };
		Method method = null;
		try {
			method = ReaderController.Listener.class.getMethod("onEncryptDataCompleted", classes);
		} catch (SecurityException | NoSuchMethodException e) {
		}
		if (method != null) {
			try {
				method.invoke(this.callback, objects);
				return;
			} catch (IllegalArgumentException | IllegalAccessException e) {
			} catch (InvocationTargetException e) {
				e.getTargetException().printStackTrace();
			}
		}
		if (this.callback != null) {
			this.callback.onError(-1, "Failed to invoke callback");
		}
	}

	public final void handleApduResponse(String response) {
		this.state = ReaderController.State.STATE_IDLE;
		invokeCallback("onApduResponseReceived", response, new Class[] { String.class });
	}

	/**
	 * The noisy flag overrides everything. Otherwise the sticky HEADSET_PLUG broadcast is read by
	 * registering a null receiver. The result is true only when state and microphone are both 1,
	 * so headphones without a microphone count as unplugged, and no sticky broadcast gives false.
	 */
	final boolean isHeadsetPlugged() {
		if (noisy)
			return false;
		boolean isPlugged = false;
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.HEADSET_PLUG");
		Intent intent = context.registerReceiver(null, filter);
		if (intent != null) {
			int state = intent.getExtras().getInt("state");
			int microphone = intent.getExtras().getInt("microphone");
			isPlugged = (state == 1 && microphone == 1);
		}
		return isPlugged;
	}

	final boolean isListening() {
		return this.listening;
	}

	/**
	 * Unregistering twice throws IllegalArgumentException, which is ignored here. A later
	 * operation registers the receiver again through executeOperation.
	 */
	final void release() {
		if (this.headsetReceiver != null) {
			try {
				context.unregisterReceiver(this.headsetReceiver);
			} catch (IllegalArgumentException ee) {
			}
			this.headsetReceiver = null;
		}
		stopWorker();
		System.gc();
	}

	/**
	 * Reads device info synchronously. Returns true when productID is 1 on a type C device, or 0
	 * on any other type. A missing or non-numeric productID gives false through the caught
	 * exception.
	 */
	final boolean checkProductId() {
		HashMap<String, String> deviceInfo = (HashMap) executeSync(ReaderCommand.Type.GET_DEVICE_INFO);
		if (deviceInfo == null)
			return false;
		boolean result = false;
		try {
			result = ((isDeviceType(DEVICE_TYPE_C)) ? 1 : 0) == Integer.parseInt((String) deviceInfo.get("productID"));
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * With no response at all the literal text "null" is returned; a response without a version
	 * gives an empty string.
	 */
	final String getFirmwareVersion() {
		HashMap<String, String> deviceInfo = (HashMap) executeSync(ReaderCommand.Type.GET_DEVICE_INFO);
		String firmwareVersion;
		if (deviceInfo == null) {
			firmwareVersion = "null";
		} else {
			firmwareVersion = (String) deviceInfo.get("firmwareVersion");
			if (firmwareVersion == null)
				firmwareVersion = "";
		}

		return firmwareVersion;
	}

	/**
	 * A missing reading is returned as an empty string, never as null.
	 */
	final String getBatteryVoltage() {
		String batteryVoltage = null;
		batteryVoltage = (String) executeSync(ReaderCommand.Type.GET_BATTERY_VOLTAGE);
		if (batteryVoltage == null) {
			batteryVoltage = "";
		}
		return batteryVoltage;
	}

	/**
	 * Holds the reader through a weak reference, so pending messages do not keep it alive. It runs
	 * on the main looper, so listener calls arrive on that thread.
	 */
	static final class ReaderHandler extends Handler {

		private WeakReference<CardReader> reader;

		ReaderHandler(CardReader cr) {
			super(Looper.getMainLooper());
			reader = new WeakReference<CardReader>(cr);
		}

		@Override
		public final void handleMessage(Message msg) {
			CardReader cr = reader.get();
			// Only messages with what equal to 2 are handled. arg1 is the ordinal of a
			// RecordingSession.Event, and obj carries that event's payload. Events are dropped
			// once the reader is gone or has no session.
			if (msg.what == 2) {
				if (cr == null || cr.session == null)
					return;
				// Final failures set the state to idle and report onError with a fixed code.
				// Progress events either do nothing or call a no-argument listener method and
				// leave the session running.
				RecordingSession.Event what = RecordingSession.Event.values()[msg.arg1];
				switch (what) {
				case IDLE:
					break;

				case FAIL_TO_START:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-2, (String) msg.obj);
					break;

				case ERROR:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-1, (String) msg.obj);
					break;

				case INTERRUPTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onInterrupted();
					break;

				case TIMEOUT:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onTimeout();
					break;

				case NO_DEVICES_DETECTED:
					// Goes through postIdle, so the listener gets the same no-device notice as
					// when an operation starts without a headset.
					cr.postIdle();
					break;

				case NO_BATTERY_VOLTAGE_DETECTED:
					break;

				case NO_KSN_DETECTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-3, "");
					break;

				case NO_ACK_DETECTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-9, "");
					break;

				case NO_EXCHANGE_DATA_RESPONSE_DETECTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-10, "");
					break;

				case NO_APDU_RESPONSE_DETECTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-10, "");
					break;

				case NO_ENCRYPTED_DATA_DETECTED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-11, "");
					break;

				case DECODING_INFO:
					break;

				case DECODING_KSN:
					break;

				case DECODING_CARD:
					break;

				case DECODING_PIN:
					break;

				case DECODING_EPB:
					break;

				case DECODE_DEVICE_INFO_SUCCESS:
					cr.state = ReaderController.State.STATE_IDLE;
					break;

				case DECODE_BATTERY_VOLTAGE_SUCCESS:
					cr.state = ReaderController.State.STATE_IDLE;
					break;

				case DECODE_DEVICE_INFO_FAIL:
					break;

				case DECODE_BATTERY_VOLTAGE_FAIL:
					break;

				case DECODE_KSN_SUCCESS:
					cr.state = ReaderController.State.STATE_IDLE;
					// Reported only for asynchronous reads; a synchronous caller already got the
					// value from getKsn.
					if (!cr.getKsnMode)
						cr.invokeCallback("onGetKsnCompleted", (String) msg.obj, new Class[] { String.class });
					break;

				case DECODE_KSN_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-3, "");
					break;

				case DECODE_ACK_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-9, "");
					break;

				case DECODE_EXCHANGE_DATA_RESPONSE_SUCC:
					// handleExchangeResponse sets the idle state itself.
					cr.handleExchangeResponse((HashMap<String, Object>) msg.obj);
					break;

				case DECODE_EXCHANGE_DATA_RESPONSE_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-10, "");
					break;

				case DECODE_APDU_RESPONSE_SUCC:
					cr.handleApduResponse((String) msg.obj);
					break;

				case DECODE_APDU_RESPONSE_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-10, "");
					break;

				case BATCH_EXCHANGE_APDU:
					cr.handleBatchApduResponse((HashMap<Integer, String>) msg.obj);
					break;

				case DECODE_ENCRYPTED_DATA_SUCCESS:
					cr.handleEncryptResult((HashMap<String, String>) msg.obj);
					break;

				case DECODE_ENCRYPTED_DATA_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-11, "");
					break;

				case RECORDING_CARD:
					cr.invokeCallbackNoArgs("onWaitingForCardSwipe");
					break;

				case RECORDING_PIN:
					// The waiting-for-PIN notice is sent only when arg2 is 1.
					if (msg.arg2 == 1) {
						cr.invokeCallbackNoArgs("onWaitingForPinEntry");
					}
					break;

				case RECORDING_ACK:
					break;
				case RECORDING_EPB:
					break;

				case CARD_SWIPE_ENABLED:
					break;

				case CARD_SWIPE_DETECTED:
					cr.invokeCallbackNoArgs("onCardSwipeDetected");
					break;

				case PIN_ENTRY_ENABLED:
					break;

				case PIN_ENTRY_CANCEL:
					cr.state = ReaderController.State.STATE_IDLE;
					break;

				case FAIL_TO_ENTER_PIN_ENTRY:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-8, "");
					break;

				case SET_MASTER_KEY_SUCC:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onSetMasterKeyCompleted", Boolean.valueOf(true), new Class[] { boolean.class });
					break;

				case SET_MASTER_KEY_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onSetMasterKeyCompleted", Boolean.valueOf(false), new Class[] { boolean.class });
					break;

				case WORKING_KEYS_RECEIVE_FAILED:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-7, "");
					break;

				case INVALID_INPUT_DATA:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-6, "");
					break;

				case INVALID_WORKING_KEYS:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-6, "Invalid working key pair(s).");
					break;

				case FAIL_TO_START_CARD_SWIPE:
					cr.state = ReaderController.State.STATE_IDLE;
					if (cr.callback != null)
						cr.callback.onError(-7, "");
					break;

				case PIN_ENTER_WITHOUT_PIN:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onDecodeCompleted", (HashMap<String, String>) msg.obj,
							new Class[] { HashMap.class });
					break;

				case EPB_DETECTED:
					cr.invokeCallbackNoArgs("onEPBDetected");
					break;

				case DECODE_CARD_SUCCESS:
				case DECODE_CARD_WITH_PIN_ENTRY_NOT_REQUIRED:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onDecodeCompleted", (HashMap<String, String>) msg.obj,
							new Class[] { HashMap.class });
					break;

				case DECODE_CARD_FAIL:
				case DECODE_PIN_FAIL:
				case DECODE_EPB_FAIL:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onDecodeError", (ReaderController.DecodeError) msg.obj,
							new Class[] { ReaderController.DecodeError.class });
					break;

				case DECODE_PIN_SUCCESS:
					// The state stays as it is, since PIN entry goes on after each key. arg2
					// selects the key: 13 reports KEY_ENTER, 14 returns without any callback, and
					// unlisted values report KEY_UNKNOWN.
					ReaderController.PinKey key = ReaderController.PinKey.KEY_UNKNOWN;
					switch (msg.arg2) {
					case 10:
						key = ReaderController.PinKey.KEY_PIN;
						break;

					case 11:
						key = ReaderController.PinKey.KEY_BACK;
						break;

					case 12:
						key = ReaderController.PinKey.KEY_CANCEL;
						break;

					case 13:
						key = ReaderController.PinKey.KEY_ENTER;
						break;

					case 14:
						return;

					case 15:
						key = ReaderController.PinKey.KEY_CLEAR;
						break;

					case 16:
						key = ReaderController.PinKey.KEY_ENTER_WITHOUT_PIN;
						break;

					}
					cr.invokeCallback("onPinEntryDetected", key, new Class[] { ReaderController.PinKey.class });
					break;

				case DECODE_EPB_SUCCESS:
					cr.state = ReaderController.State.STATE_IDLE;
					cr.invokeCallback("onDecodeCompleted", (HashMap<String, String>) msg.obj,
							new Class[] { HashMap.class });
					break;

				case DECODE_CARD_WITH_PIN_ENTRY_REQUIRED:
					break;
				}
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * A noisy-audio broadcast marks the reader as noisy and stops the worker. A plug broadcast
	 * clears the noisy flag and compares the new state with the last one seen. Plug and unplug
	 * notices are posted only while listening, but an unplug always stops the worker.
	 */
	final class HeadsetReceiver extends BroadcastReceiver {

		private CardReader owner;

		private HeadsetReceiver() {
			super();
			owner = CardReader.this;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
				owner.noisy = true;
				owner.stopWorker();
			}
			if (intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
				owner.noisy = false;
				int state = intent.getExtras().getInt("state");
				int microphone = intent.getExtras().getInt("microphone");
				boolean isPlugged = (state == 1 && microphone == 1);
				if (isPlugged != owner.headsetPlugged) {
					owner.headsetPlugged = isPlugged;
					if (isPlugged) {
						if (owner.listening)
							owner.handler.post(new DevicePluggedTask(owner));
					} else {
						if (owner.listening)
							owner.handler.post(new DeviceUnpluggedTask(owner));
						owner.stopWorker();
					}
				}
			}
		}
	}

}
