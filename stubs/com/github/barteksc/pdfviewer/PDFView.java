/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer). It is an empty layout in
 * the view tree and renders nothing. load() opens the file with android.graphics.pdf.PdfRenderer
 * to count its pages; where that gives no count (PdfRenderer's native code is missing under
 * Robolectric) it counts the file's "/Type /Page" objects, inside compressed object streams too.
 * It then reports the count to the OnLoadCompleteListener on the main thread. A file that cannot
 * be read is logged and not reported, as the real view does without an error listener.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    private static final Charset LATIN_1 = Charset.forName("ISO-8859-1");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n");

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private static int countPages(File file) throws IOException {
        try {
            ParcelFileDescriptor descriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(descriptor);
            try {
                int count = renderer.getPageCount();
                if (count > 0) return count;
            } finally {
                renderer.close();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.d(TAG, "PdfRenderer gave no page count, counting page objects", e);
        }
        return countPageObjects(readAll(file));
    }

    private static int countPageObjects(byte[] pdf) {
        String text = new String(pdf, LATIN_1);
        int count = count(text);
        // Objects packed in compressed object streams (PDF 1.5 and later) are counted too.
        Matcher stream = STREAM.matcher(text);
        while (stream.find()) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) break;
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, stream.end(), end - stream.end());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                while (!inflater.finished()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                    out.write(buffer, 0, n);
                }
                count += count(new String(out.toByteArray(), LATIN_1));
            } catch (DataFormatException e) {
                // Not a Flate stream: nothing to count in it.
            } finally {
                inflater.end();
            }
        }
        return count;
    }

    private static int count(String text) {
        int count = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) count++;
        return count;
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public class Configurator {

        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;
        private int defaultPage = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            final int pages;
            try {
                pages = countPages(file);
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
                return;
            }
            final OnLoadCompleteListener listener = onLoadCompleteListener;
            if (listener == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.loadComplete(pages);
                }
            });
        }
    }
}
