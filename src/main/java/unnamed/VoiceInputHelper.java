package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 语音输入：创建即开始识别，识别出的第一条结果写入输入框（光标移到末尾）。
 */
public class VoiceInputHelper implements RecognitionListener {
	final Activity activity;
	final EditText editText;
	private SpeechRecognizer recognizer;

	public VoiceInputHelper(Activity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
		if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
			Toast.makeText(activity, "当前设备不支持语音输入", Toast.LENGTH_SHORT).show();
			return;
		}
		recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
		recognizer.setRecognitionListener(this);
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
		recognizer.startListening(intent);
	}

	@Override
	public void onResults(Bundle results) {
		ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		if (texts != null && texts.size() > 0) {
			editText.setText(texts.get(0));
			editText.setSelection(editText.getText().length());
		}
		recognizer.destroy();
	}

	@Override
	public void onError(int error) {
		Toast.makeText(activity, "没有识别到语音", Toast.LENGTH_SHORT).show();
		recognizer.destroy();
	}

	@Override
	public void onReadyForSpeech(Bundle params) {
	}

	@Override
	public void onBeginningOfSpeech() {
	}

	@Override
	public void onRmsChanged(float rmsdB) {
	}

	@Override
	public void onBufferReceived(byte[] buffer) {
	}

	@Override
	public void onEndOfSpeech() {
	}

	@Override
	public void onPartialResults(Bundle partialResults) {
	}

	@Override
	public void onEvent(int eventType, Bundle params) {
	}
}
