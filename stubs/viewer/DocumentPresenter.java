// Stand-in for the office engine's document controller under Robolectric: the engine (thousands of
// files) is not in the tree and is not rebuilt. Only the members ViewerOtherDocs calls. It opens
// .doc/.docx/.xls/.xlsx/.ppt/.pptx with Apache POI, .pdf with pdfbox-android and any other file as
// plain text, and shows the document's text in a scrollable view with a find field. Slideshow and
// pen/eraser modes are plain state.
package viewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DocumentPresenter {
    /** Engine event ids the stand-in knows. */
    public static final int APP_FINDING = 0x2F000000;
    public static final int PG_SLIDESHOW = 0x51000000;
    public static final int PG_SLIDESHOW_END = 0x51000002;

    private final ViewerHost host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object> actionValues = new HashMap<>();
    private final Control control = new Control();
    private final AppControl appControl = new AppControl();
    private Reader reader;
    private Object callback;
    private boolean exitOnBack;
    private LinearLayout view;
    private ScrollView scroller;
    private TextView textView;
    private String text = "";

    public DocumentPresenter(ViewerHost host) {
        this.host = host;
        actionValues.put(PG_SLIDESHOW, Boolean.FALSE);
    }

    /** Reads the file on a worker thread, then shows its text and tells the host it is open. */
    public void openFile(String path) {
        final Reader current = new Reader(path);
        reader = current;
        new Thread(() -> {
            String result;
            try {
                result = extractText(new File(path));
            } catch (Exception | LinkageError e) {
                appControl.getErrorKit().report(true, e);
                result = "Cannot open " + new File(path).getName() + ": " + e;
            }
            final String shown = result;
            main.post(() -> {
                if (current.cancelled || host.getActivity().isDestroyed()) return;
                text = shown;
                getTextView().setText(shown);
                host.loadAd();
                host.refreshViews();
            });
        }, "DocumentReader").start();
    }

    private String extractText(File file) throws Exception {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            PDFBoxResourceLoader.init(host.getActivity().getApplicationContext());
            try (PDDocument document = PDDocument.load(file)) {
                return new PDFTextStripper().getText(document);
            }
        }
        if (name.matches(".*\\.(docx?|dot[xm]?|xls[xmt]?|xlt[xm]|pptx?|pot[xm]?|pptm)$")) {
            try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
                return extractor.getText();
            }
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The laid-out document: a find field above the scrollable text. */
    public View getView() {
        if (view == null) {
            Activity activity = host.getActivity();
            view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            Integer background = host.getBackgroundColor();
            view.setBackgroundColor(background != null ? background : Color.WHITE);
            EditText findField = new EditText(activity);
            findField.setHint("Find");
            findField.setSingleLine(true);
            findField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            findField.setOnEditorActionListener((v, actionId, event) ->
                    host.handleMessage(APP_FINDING, v.getText().toString()));
            view.addView(findField, new LinearLayout.LayoutParams(-1, -2));
            scroller = new ScrollView(activity);
            scroller.addView(getTextView());
            view.addView(scroller, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        return view;
    }

    private TextView getTextView() {
        if (textView == null) {
            textView = new TextView(host.getActivity());
            textView.setTextColor(Color.BLACK);
            textView.setPadding(24, 24, 24, 24);
            textView.setTextIsSelectable(true);
        }
        return textView;
    }

    public Object getActionValue(int id) {
        return actionValues.get(id);
    }

    public void doAction(int id, Object value) {
        if (id == PG_SLIDESHOW_END) {
            actionValues.put(PG_SLIDESHOW, Boolean.FALSE);
        } else {
            actionValues.put(id, value == null ? Boolean.TRUE : value);
        }
    }

    public Reader getReader() {
        return reader;
    }

    public boolean getExitOnBack() {
        return exitOnBack;
    }

    public Object getCallback() {
        return callback;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public Control getControl() {
        return control;
    }

    public AppControl getAppControl() {
        return appControl;
    }

    public void dispose() {
        if (reader != null) reader.cancelled = true;
        view = null;
        scroller = null;
        textView = null;
    }

    /** The loading of one file; setting cancelled drops its result. */
    public static class Reader {
        public final String path;
        public volatile boolean cancelled;

        Reader(String path) {
            this.path = path;
        }
    }

    public class Control {
        private final Finder finder = new Finder();

        public Finder getFinder() {
            return finder;
        }
    }

    /** Finds the next occurrence (case-insensitive, wrapping), marks it and scrolls to it. */
    public class Finder {
        private int last = -1;

        public boolean find(String query) {
            String haystack = text.toLowerCase(Locale.ROOT);
            String needle = query.toLowerCase(Locale.ROOT);
            int at = haystack.indexOf(needle, last + 1);
            if (at < 0) at = haystack.indexOf(needle);
            if (at < 0) return false;
            last = at;
            SpannableString marked = new SpannableString(text);
            marked.setSpan(new BackgroundColorSpan(Color.YELLOW), at, at + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView shown = getTextView();
            shown.setText(marked);
            if (shown.getLayout() != null && scroller != null) {
                scroller.scrollTo(0, shown.getLayout().getLineTop(shown.getLayout().getLineForOffset(at)));
            }
            return true;
        }
    }

    public class AppControl {
        private final PageView pageView = new PageView();
        private final ErrorKit errorKit = new ErrorKit();

        public PageView getPageView() {
            return pageView;
        }

        public ErrorKit getErrorKit() {
            return errorKit;
        }
    }

    /** Drawing mode of the page: 0 normal, 1 pen, 2 eraser. */
    public static class PageView {
        private int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class ErrorKit {
        public void report(boolean fatal, Throwable error) {
            Log.e("DocumentPresenter", "document error", error);
        }
    }
}
