package unnamed;

import android.speech.tts.TextToSpeech;

import com.cyvodex.ruyi.doctor.epub.EpubWebView;

import java.util.ArrayList;

/**
 * When one piece of the chapter text has been spoken, speaks the next one, until the list ends.
 */
public class UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    final EpubWebView view;

    public UtteranceListener(EpubWebView view) {
        this.view = view;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        ArrayList pageUrls = EpubWebView.accessPageUrls(view);
        SpeechController controller = EpubWebView.accessChapterLoader(view);
        if (pageUrls == null || controller == null) {
            return;
        }
        int next = EpubWebView.incrementPageIndex(view);
        if (next < pageUrls.size()) {
            controller.speak((String) pageUrls.get(next));
        }
    }
}
