/*
 * Bridge to the native converter library, which the static initializer loads when the class is
 * first used. It creates output destinations, runs conversions on the IO dispatcher and delegates
 * conversion flows to NszConversions. The native methods take path strings and report through the
 * two callback interfaces declared at the end. Output goes into a plain directory, a document
 * tree, or the shared Downloads collection.
 */
package com.lanriLio;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.ConverterException;
import unnamed.ProgressInfo;
import unnamed.ScopeBlock;
import unnamed.StringUtils;
import unnamed.VerifyStatus;

public final class NszConverter {
    public static final int $stable;

    static {
        $stable = 0;
        // Loading here binds every native method before any static method of this class can run.
        // If the library is missing, the class fails to initialize.
        System.loadLibrary("LanriLio");
    }

    public static final Uri createOutputUri(Context context, Uri outputTreeUri, String displayName) {
        try {
            Uri folderUri = null;
            Uri createDocument;
            if (outputTreeUri != null) {
                if (StringUtils.equalsString(outputTreeUri.getScheme(), "file")) {
                    // Objects.requireNonNull throws when the file URI carries no path.
                    File destFile = new File(new File((String) Objects.requireNonNull(outputTreeUri.getPath())), displayName);
                    createDocument = Uri.fromFile(destFile);
                    createDocument.getClass();
                    return createDocument;
                } else if (StringUtils.equalsString(outputTreeUri.getScheme(), "content")) {
                    if (DocumentsContract.isTreeUri(outputTreeUri)) {
                        createDocument = DocumentsContract.buildDocumentUriUsingTree(outputTreeUri, DocumentsContract.getTreeDocumentId(outputTreeUri));
                    } else {
                        createDocument = outputTreeUri;
                    }
                    // A null from createDocument becomes a ConverterException with code -1 instead
                    // of being returned.
                    Uri newDocument = DocumentsContract.createDocument(context.getContentResolver(), createDocument, "application/octet-stream", displayName);
                    if (newDocument != null) {
                        return newDocument;
                    } else {
                        throw new ConverterException("Cannot create output file in selected folder", -1);
                    }
                }
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", "application/octet-stream");
            // An is_pending value of 1 keeps the new Downloads entry hidden from other apps until
            // it is cleared, and this method leaves it set.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri insertUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insertUri != null) {
                folderUri = insertUri;
            } else {
                throw new ConverterException("\u65e0\u6cd5\u5728\u201c\u4e0b\u8f7d\u6587\u4ef6\u5939\u201d\u4e2d\u521b\u5efa\u8f93\u51fa\u6587\u4ef6", -1);
            }
            return folderUri;
        } catch (Throwable t) {
            // Every failure, including checked ones, leaves the method unchanged through
            // sneakyThrow. The throw keyword here is never reached.
            throw sneakyThrow(t);
        }
    }

    public static final Object runConversion(Long sessionId, Function0<Boolean> shouldCancel, Continuation<Object> $completion) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs ScopeBlock, built from sessionId and shouldCancel, on the IO dispatcher and
        // suspends the caller until it completes.
        return BuildersKt.withContext(Dispatchers.getIO(), new ScopeBlock(sessionId, shouldCancel, null, 5), $completion);
    }

    /**
     * NSZ to NSP: converts the document at input into a new .nsp in outputDir (Downloads when
     * null), pinned to the cores of affinityMask when given. The flow emits the progress and
     * fails with a ConverterException on a native error; onVerification gets the hash check's
     * outcome (verificationKey null: not requested).
     */
    public static final Flow<ProgressInfo> convertNsz(Context context, Uri input, Uri outputDir, Long affinityMask, StatusCallback status, byte[] verificationKey, Function1<? super VerifyStatus, Unit> onVerification) {
        return NszConversions.conversionFlow(context, input, outputDir, affinityMask, status, verificationKey, onVerification, false);
    }

    /** XCZ to XCI, as {@link #convertNsz} without the verification outcome. */
    public static final Flow<ProgressInfo> convertXcz(Context context, Uri input, Uri outputDir, Long affinityMask, StatusCallback status) {
        return NszConversions.conversionFlow(context, input, outputDir, affinityMask, status, null, null, true);
    }

    /** Whether conversions can be pinned to cores (nativeSetThreadAffinity works here). */
    public static final boolean supportsAffinity() {
        return NszConversions.affinitySupported();
    }

    public static final native void nativeClearThreadAffinity();

    public static final native void nativeCloseDebugLog();

    public static final native int nativeConvert(String inputPath, String outputPath, ProgressCallback progressCallback, StatusCallback statusCallback);

    public static final native int nativeConvertXcz(String inputPath, String outputPath, ProgressCallback progressCallback, StatusCallback statusCallback);

    public static final native String nativeErrorString(int errorCode);

    public static final native void nativeSetDebugLog(String path);

    public static final native int nativeSetThreadAffinity(long bitmask);

    public static final native void nativeSetVerification(boolean enable, byte[] kgSha256, byte[] dkSha256);

    public static final native String nativeVerifyNsp(String nspPath, byte[] hashOrNull);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by ProgressForwarder, which turns each current and total pair into a
     * ProgressInfo for the UI state.
     */
    public interface ProgressCallback {
        void onProgress(long current, long total);
    }

    /**
     * Passed to the native converters and also to the cache copy helper used by the resolve and
     * open jobs.
     */
    public interface StatusCallback {
        void onStatus(String status, String errorMessage);
    }
}
