/*
 * Coroutine body that copies the document behind a URI into the app cache through
 * ContentUriCacheHelper, passing the status callback along, and returns the helper's result. f
 * builds a fresh instance for the given continuation and runs it at once with Unit.
 */
package com.lanriLio;

import android.content.Context;
import android.net.Uri;

import unnamed.ContentUriCacheHelper;
import unnamed.p90;
import unnamed.r50;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class OpenDocumentJob extends SuspendLambda implements r50 {
    public final Context context;
    public final Uri uri;
    public final NszConverter.StatusCallback callback;

    public OpenDocumentJob(Context context, Uri uri, NszConverter.StatusCallback callback, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        CoroutineScope p1Scope = (CoroutineScope) p1;
        return ((OpenDocumentJob) create(p1Scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is dropped because the body never reads it.
        return new OpenDocumentJob(context, uri, callback, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        p90.D($result);
        return ContentUriCacheHelper.copyToCache(context, uri, callback);
    }
}
