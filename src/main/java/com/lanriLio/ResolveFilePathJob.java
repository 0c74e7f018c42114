/*
 * Coroutine body that resolves a document URI to a path string. A file URI gives its path
 * directly. A readable descriptor with a known size is kept in pfdRef and turned into a "fd:"
 * path. Any other document is copied into the cache, the copy is kept in pathRef, and its absolute
 * path is returned. Only the first and last cases avoid holding a descriptor open.
 */
package com.lanriLio;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import unnamed.ContentUriCacheHelper;
import unnamed.CopyResult;
import unnamed.PathUtils;
import unnamed.RateLimiter;
import unnamed.StringUtils;
import unnamed.p90;
import unnamed.r50;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveFilePathJob extends SuspendLambda implements r50 {
    public final Uri uri;
    public final Context context;
    public final RateLimiter pfdRef;
    public final NszConverter.StatusCallback callback;
    public final RateLimiter pathRef;

    public ResolveFilePathJob(Uri uri, Context context, RateLimiter pfdRef, NszConverter.StatusCallback callback, RateLimiter pathRef, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.context = context;
        this.pfdRef = pfdRef;
        this.callback = callback;
        this.pathRef = pathRef;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        CoroutineScope p1Scope = (CoroutineScope) p1;
        return ((ResolveFilePathJob) create(p1Scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ResolveFilePathJob(uri, context, pfdRef, callback, pathRef, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            p90.D($result);
            Uri u = uri;
            if (StringUtils.equalsString(u.getScheme(), "file")) {
                String path = u.getPath();
                // Throws NullPointerException when the file URI has no path, and the catch below
                // passes it on unchanged.
                path.getClass();
                return path;
            }
            Context ctx = context;
            ParcelFileDescriptor pfd = ctx.getContentResolver().openFileDescriptor(u, "r");
            // A size of -1 from getStatSize marks a stream with unknown length. That descriptor is
            // closed and the cache copy is used instead.
            if (pfd != null && pfd.getStatSize() >= 0) {
                // Kept open and stored because the fd path is only valid while the descriptor
                // lives.
                pfdRef.value = pfd;
                return PathUtils.formatFdPath("fd:", pfd.getFd());
            }
            if (pfd != null) {
                pfd.close();
            }
            // The status callback receives updates during the copy, and the resulting CopyResult
            // is stored for later use by the caller.
            CopyResult copyResult = ContentUriCacheHelper.copyToCache(ctx, u, callback);
            pathRef.value = copyResult;
            return copyResult.file.getAbsolutePath();
        } catch (Throwable t) {
            // Rethrows every failure as is, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
