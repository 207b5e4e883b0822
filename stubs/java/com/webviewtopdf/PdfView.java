package com.webviewtopdf;

import android.app.Activity;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for PdfView (the webviewtopdf library, JitPack only): prints what a WebView shows to a
 * PDF file through Android's print framework (the WebView's PrintDocumentAdapter, laid out on A4
 * and written to the file without the print dialog), then calls Callback.success with the file's
 * path, or Callback.failure when the WebView gives no adapter or layout or writing fails.
 */
public class PdfView {

    public interface Callback {
        void success(String path);

        void failure();
    }

    public static void createWebPrintJob(Activity activity, WebView webView, File directory,
                                         String fileName, final Callback callback) {
        final File file = new File(directory, fileName);
        final PrintDocumentAdapter adapter;
        try {
            if (!directory.exists() && !directory.mkdirs()) {
                callback.failure();
                return;
            }
            adapter = Build.VERSION.SDK_INT >= 21
                    ? webView.createPrintDocumentAdapter(fileName)
                    : webView.createPrintDocumentAdapter();
        } catch (RuntimeException e) {
            callback.failure();
            return;
        }
        if (adapter == null) {
            callback.failure();
            return;
        }
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        try {
            adapter.onStart();
            adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    write(adapter, file, callback);
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    adapter.onFinish();
                    callback.failure();
                }

                @Override
                public void onLayoutCancelled() {
                    adapter.onFinish();
                    callback.failure();
                }
            }, null);
        } catch (RuntimeException e) {
            callback.failure();
        }
    }

    private static void write(final PrintDocumentAdapter adapter, final File file, final Callback callback) {
        final ParcelFileDescriptor descriptor;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            adapter.onFinish();
            callback.failure();
            return;
        }
        PrintDocumentAdapter.WriteResultCallback written = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                finish(adapter, descriptor);
                if (file.length() > 0) {
                    callback.success(file.getAbsolutePath());
                } else {
                    callback.failure();
                }
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                finish(adapter, descriptor);
                callback.failure();
            }

            @Override
            public void onWriteCancelled() {
                finish(adapter, descriptor);
                callback.failure();
            }
        };
        try {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), written);
        } catch (RuntimeException e) {
            finish(adapter, descriptor);
            callback.failure();
        }
    }

    private static void finish(PrintDocumentAdapter adapter, ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
        adapter.onFinish();
    }
}
