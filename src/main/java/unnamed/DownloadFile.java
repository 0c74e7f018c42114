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

/**
 * One class serves three suspend bodies selected by kind. Kind 0 launches two hp jobs, kind 1 runs
 * ka0.n and captures failures, and kind 2 downloads a URL into a file.
 */
public final class DownloadFile extends he1 implements r50 {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object input;

    /**
     * Kind 2 keeps the url in input, so q never overwrites it with the scope.
     */
    public DownloadFile(String url, File target, u3 progress, xn completion) {
        super(2, completion);
        this.kind = 2;
        this.input = url;
        this.first = target;
        this.second = progress;
    }

    public DownloadFile(Object first, Object second, xn completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object o, Object o1) {
        hl1 unit = hl1.a;
        vp scope = (vp)o;
        xn completion = (xn)o1;
        switch (this.kind) {
            case 0:
                return ((DownloadFile) q(completion, scope)).t(unit);
            case 1:
                return ((DownloadFile) q(completion, scope)).t(unit);
            default:
                ((DownloadFile) q(completion, scope)).t(unit);
                return unit;
        }
    }

    @Override
    public final xn q(xn completion, Object value) {
        switch (this.kind) {
            case 0: {
                // For kinds 0 and 1, input holds the scope passed to q, which t reads back.
                DownloadFile lambda = new DownloadFile((me1)this.first, (zf1)this.second, completion, 0);
                lambda.input = value;
                return lambda;
            }
            case 1: {
                DownloadFile lambda = new DownloadFile((Context)this.first, (List)this.second, completion, 1);
                lambda.input = value;
                return lambda;
            }
            default:
                return new DownloadFile((String)this.input, (File)this.first, (u3)this.second, completion);
        }
    }

    @Override
    public final Object t(Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    p90.D(o);
                    vp scope = (vp)this.input;
                    me1 source = (me1)this.first;
                    zf1 target = (zf1)this.second;
                    hp firstJob = new hp(source, target, null, 1);
                    yp start = yp.UNDISPATCHED;
                    // Both jobs start UNDISPATCHED, so each runs on the calling thread until its
                    // first suspension. The first job starts before the second, and only the
                    // second job is returned.
                    sr.D(scope, null, start, firstJob, 1);
                    return sr.D(scope, null, start, new hp(source, target, null, 2), 1);
                }
                case 1: {
                    vp scope = (vp)this.input;
                    p90.D(o);
                    Context context = (Context)this.first;
                    List list = (List)this.second;
                    Object result;
                    try {
                        result = ka0.n(context, list);
                    } catch (Throwable e) {
                        result = new y01(e);
                    }

                    return new z01(result);
                }
                default: {
                    p90.D(o);
                    URLConnection connection = new URL((String)this.input).openConnection();
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestProperty("User-Agent", "LanriLio-UpdateChecker");
                    conn.setInstanceFollowRedirects(true);
                    try {
                        int code = conn.getResponseCode();
                        // Only 200 is accepted. Any other code, 206 included, throws before the
                        // target file is opened, so an existing file stays untouched.
                        if (code != 200)
                            throw new IOException("Download failed: HTTP " + code);

                        // -1 when the length is unknown. Example: with 65536 reported, 32768 bytes
                        // read gives 0.5.
                        long total = conn.getContentLength();
                        File target = (File)this.first;
                        u3 progress = (u3)this.second;
                        try (InputStream inputStream = conn.getInputStream();
                             FileOutputStream out = new FileOutputStream(target)) {
                            byte[] buf  = new byte[65536];
                            long downloaded = 0;
                            int n;
                            // read returns -1 at end of stream. Progress is reported after every
                            // chunk, including a final partial one.
                            while ((n = inputStream.read(buf)) >= 0) {
                                out.write(buf, 0, n);
                                downloaded += n;
                                // -1 when the server does not report a length
                                float fraction = total > 0 ? (float) downloaded / total : -1.0F;
                                progress.i(fraction);
                            }
                            out.flush();
                        }
                    } finally {
                        // Runs on both the success path and the failure path, including the
                        // non-200 throw.
                        conn.disconnect();
                    }

                    return hl1.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException as they are, with no wrapper,
            // because t cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged. The return type
     * only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
