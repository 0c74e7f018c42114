package com.lanriLio;

import android.content.Context;
import android.net.Uri;

import unnamed.ContentUriCacheHelper;
import unnamed.he1;
import unnamed.p90;
import unnamed.r50;
import unnamed.vp;
import unnamed.xn;

import kotlin.Unit;

/**
 * Copies the URI's content into the cache off the caller's thread, reporting through the status
 * callback. It returns the CopyResult.
 */
public final class OpenDocumentJob extends he1 implements r50 {
    public final Context context;
    public final Uri uri;
    public final NszConverter.StatusCallback callback;

    public OpenDocumentJob(Context context, Uri uri, NszConverter.StatusCallback callback, xn completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        vp p1Scope = (vp) p1;
        return ((OpenDocumentJob) q((xn) p2, p1Scope)).t(Unit.INSTANCE);
    }

    @Override
    public final xn q(xn $completion, Object value) {
        return new OpenDocumentJob(context, uri, callback, $completion);
    }

    @Override
    public final Object t(Object $result) {
        p90.D($result);
        // No scheme check here: even file URIs are copied.
        return ContentUriCacheHelper.copyToCache(context, uri, callback);
    }
}
