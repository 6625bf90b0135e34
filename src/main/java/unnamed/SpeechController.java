package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;

/**
 * Reads text aloud with the system text-to-speech engine, one utterance at a time. Text given
 * before the engine is ready is spoken once it is.
 */
public class SpeechController implements TextToSpeech.OnInitListener {
    private final TextToSpeech tts;
    private boolean ready = false;
    private String pending;
    private int utteranceCount = 0;

    public SpeechController(Context context) {
        tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        ready = (status == TextToSpeech.SUCCESS);
        if (ready && pending != null) {
            String text = pending;
            pending = null;
            speak(text);
        }
    }

    public void setUtteranceListener(TextToSpeech.OnUtteranceCompletedListener listener) {
        tts.setOnUtteranceCompletedListener(listener);
    }

    /**
     * Replaces whatever is being spoken with the text. The utterance gets an id, so the completion
     * listener hears when it ends.
     */
    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(++utteranceCount));
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    public void shutdown() {
        tts.shutdown();
    }
}
