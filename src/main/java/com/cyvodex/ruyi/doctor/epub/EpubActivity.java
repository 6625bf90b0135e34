package com.cyvodex.ruyi.doctor.epub;

import android.os.Bundle;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.io.File;

import unnamed.EpubCloseClickListener;
import unnamed.ContentsPopup;
import unnamed.DesEpubUnpacker;
import unnamed.SpeechController;
import unnamed.TocClickListener;
import unnamed.ToolbarToggleListener;

/**
 * Reads the epub book packed in the zip file named by the "filepath" extra, under the "title"
 * extra. A tap on the page shows or hides the contents button; the button opens the table of
 * contents.
 */
public class EpubActivity extends ActivitySupport {
    private EpubWebView webView;
    private View toolbar;
    private ContentsPopup contentsPopup;
    private String filePath;

    public static View getToolbar(EpubActivity activity) {
        return activity.toolbar;
    }

    public static EpubWebView getWebView(EpubActivity activity) {
        return activity.webView;
    }

    public static ContentsPopup getContentsPopup(EpubActivity activity) {
        return activity.contentsPopup;
    }

    public static ContentsPopup setContentsPopup(EpubActivity activity, ContentsPopup popup) {
        activity.contentsPopup = popup;
        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view builds the whole layout, so it must exist before setContentView.
        webView = new EpubWebView30(this);
        setContentView(webView.getWrapper());
        filePath = getIntent().getStringExtra("filepath");
        webView.setTitle(getIntent().getStringExtra("title"));

        toolbar = findViewById(R.id.epub_img);
        toolbar.setVisibility(View.GONE);
        toolbar.setOnClickListener(new TocClickListener(this));
        findViewById(R.id.title_bar_back).setOnClickListener(new EpubCloseClickListener(this));
        webView.setListener(new ToolbarToggleListener(this));

        // The zip is unpacked (and its pages decrypted) into the folder named after it, e.g.
        // "/sd/book.zip" gives "/sd/book/"; once unpacked, the first .epub found there is opened.
        boolean unpacked = new DesEpubUnpacker(filePath).unpack();
        File folder = new File(filePath.substring(0, filePath.lastIndexOf(".")));
        File epub = unpacked ? findEpub(folder) : null;
        if (epub != null) {
            webView.openBook(epub.getAbsolutePath());
            webView.loadChapter(null);
        }
    }

    @Override
    protected void onDestroy() {
        SpeechController chapterLoader = EpubWebView.accessChapterLoader(webView);
        if (chapterLoader != null) {
            chapterLoader.shutdown();
        }
        super.onDestroy();
    }

    private File findEpub(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            if (f.isFile() && f.getName().toLowerCase().endsWith(".epub")) {
                return f;
            }
        }
        for (File f : files) {
            if (f.isDirectory()) {
                File found = findEpub(f);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
