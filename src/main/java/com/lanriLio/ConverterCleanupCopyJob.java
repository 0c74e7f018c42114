/*
 * Coroutine body that tears down a conversion. It closes the native debug log, closes the input
 * and output descriptors held in two shared references, and cancels the session held in the third.
 * Each close sits in its own try block that swallows any Throwable, so one failure never stops the
 * later steps. It returns Unit only when a session was present, and null otherwise.
 */
package com.lanriLio;

import android.os.ParcelFileDescriptor;

import unnamed.CopyResult;
import unnamed.RateLimiter;
import unnamed.p90;
import unnamed.r50;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ConverterCleanupCopyJob extends SuspendLambda implements r50 {
    public final RateLimiter sessionRef;
    public final RateLimiter inputRef;
    public final RateLimiter outputRef;
    public Object result;

    public ConverterCleanupCopyJob(RateLimiter sessionRef, RateLimiter inputRef, RateLimiter outputRef, Continuation completion) {
        super(2, completion);
        this.sessionRef = sessionRef;
        this.inputRef = inputRef;
        this.outputRef = outputRef;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        CoroutineScope p1Scope = (CoroutineScope) p1;
        return ((ConverterCleanupCopyJob) create(p1Scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ConverterCleanupCopyJob job = new ConverterCleanupCopyJob(sessionRef, inputRef, outputRef, $completion);
        // Keeps the receiver scope in result so invokeSuspend can read it back.
        job.result = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope scope = (CoroutineScope) result;
        p90.D($result);
        try {
            NszConverter.nativeCloseDebugLog();
        } catch (Throwable e) {
        }
        try {
            ParcelFileDescriptor pfd = (ParcelFileDescriptor) inputRef.value;
            // A reference that was never filled holds null and is skipped, so this job is harmless
            // to run before a descriptor was opened.
            if (pfd != null) {
                pfd.close();
            }
        } catch (Throwable e2) {
        }
        try {
            ParcelFileDescriptor pfd = (ParcelFileDescriptor) outputRef.value;
            if (pfd != null) {
                pfd.close();
            }
        } catch (Throwable e3) {
        }
        // The session is read only after both descriptors are closed. A null session skips cancel,
        // and the body then returns null instead of Unit.
        CopyResult result = (CopyResult) sessionRef.value;
        Unit unit = null;
        if (result != null) {
            result.cancel(null);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
