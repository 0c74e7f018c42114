/*
 * Streams an HTTP GET response body into a file and reports the fraction downloaded after each
 * chunk is written. f builds a fresh copy through create, carrying the url, target file and
 * progress callback over with the new completion, and runs its invokeSuspend at once, so the whole
 * download happens inside that one call. Any failure, including a status other than 200, leaves
 * invokeSuspend as the original exception, rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 2 downloads a URL into a file (the update's APK), reporting progress to an ItemCallbacks. Kinds 0
 * and 1 were other suspend bodies; nothing in the app builds them, so they are left out.
 */
public final class DownloadFile extends SuspendLambda implements r50 {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object input;

    /**
     * Kind 2 keeps the url in input, so create never overwrites it with the scope.
     */
    public DownloadFile(String url, File target, ItemCallbacks progress, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.input = url;
        this.first = target;
        this.second = progress;
    }

    @Override
    public final Object f(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)o;
        Continuation completion = (Continuation)o1;
        switch (this.kind) {
            default:
                ((DownloadFile) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            default:
                return new DownloadFile((String)this.input, (File)this.first, (ItemCallbacks)this.second, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            switch (this.kind) {
                default: {
                    p90.D(o);
                    URLConnection connection = new URL((String)this.input).openConnection();
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    conn.setRequestMethod("GET");
                    // Both the connect wait and the read wait are capped at 10,000 ms, so a
                    // stalled server ends in a timeout exception rather than blocking
                    // indefinitely.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestProperty("User-Agent", "LanriLio-UpdateChecker");
                    conn.setInstanceFollowRedirects(true);
                    try {
                        int code = conn.getResponseCode();
                        // Only 200 is accepted: any other status, such as 206 or 404, throws
                        // before the target file is opened, so an error body is never written into
                        // it.
                        if (code != 200)
                            throw new IOException("Download failed: HTTP " + code);

                        // getContentLength returns an int and gives -1 when the server sends no
                        // usable length; the value is widened to long for the division below.
                        long total = conn.getContentLength();
                        File target = (File)this.first;
                        ItemCallbacks progress = (ItemCallbacks)this.second;
                        // The resources close in reverse order, with the output file first, and
                        // only then does the finally block disconnect the connection.
                        try (InputStream inputStream = conn.getInputStream();
                             FileOutputStream out = new FileOutputStream(target)) {
                            byte[] buf  = new byte[65536];
                            long downloaded = 0;
                            int n;
                            // The loop ends only when read returns -1 at the end of the stream.
                            while ((n = inputStream.read(buf)) >= 0) {
                                out.write(buf, 0, n);
                                downloaded += n;
                                // -1 when the server does not report a length
                                float fraction = total > 0 ? (float) downloaded / total : -1.0F;
                                // Example: with total 1,000,000, a first read of 65,536 bytes
                                // reports 65536 / 1000000 ≈ 0.066. The callback fires once per
                                // read, so many short reads mean many calls.
                                progress.i(fraction);
                            }
                            out.flush();
                        }
                    } finally {
                        conn.disconnect();
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception such as IOException leave invokeSuspend without
     * being declared or wrapped. The throw always happens, so no return value is ever produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
