@file:JvmName("NszConversions")

package com.lanriLio

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ContentUriCacheHelper
import unnamed.ConverterException
import unnamed.CopyResult
import unnamed.ConversionProgressTracker
import unnamed.ProgressHolder
import unnamed.ProgressInfo
import unnamed.RateLimiter
import unnamed.VerifyStatus
import unnamed.uriSize
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** The native error code of a failed hash check (ERR_VERIFY in lanrilio.c). */
private const val ERR_VERIFY = -12

/**
 * The native debug log is one for all conversions, and each one's cleanup job closes it: the
 * conversions running in parallel ([openDebugLogs] of them, guarded by this lock) reopen it.
 */
private val debugLogLock = Mutex()
private var openDebugLogs = 0

/** Runs one of the com.lanriLio suspend bodies (a compiled `suspend CoroutineScope.() -> T`). */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runJob(job: Any): T = withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> T)

/** "game.nsz" gives "game.nsp" ("game.xcz": "game.xci"); a name without the extension gets it. */
private fun outputName(inputName: String, xcz: Boolean): String {
    val (from, to) = if (xcz) ".xcz" to ".xci" else ".nsz" to ".nsp"
    return if (inputName.endsWith(from, ignoreCase = true)) inputName.dropLast(from.length) + to else inputName + to
}

/**
 * Converts the document at [input] (NSZ, or XCZ when [xcz]) into a new NSP/XCI in [outputDir]
 * (a file: or tree URI; Downloads when null). The input reaches the native side as a path, an
 * open descriptor ("fd:N") or a cache copy when its size is unknown. The flow emits the native
 * progress (bytes written of the planned output) and ends with a full reading; a native error
 * code fails it with a [ConverterException]. [onVerification] learns the hash check's outcome:
 * VERIFIED when the converted NCAs matched their ids, FAILED when one did not, else NOT_CHECKED
 * ([verificationKey] null: not requested).
 */
internal fun conversionFlow(
    context: Context,
    input: Uri,
    outputDir: Uri?,
    affinityMask: Long?,
    status: NszConverter.StatusCallback,
    verificationKey: ByteArray?,
    onVerification: ((VerifyStatus) -> Unit)?,
    xcz: Boolean,
): Flow<ProgressInfo> = channelFlow {
    val inputPfd = RateLimiter()
    val inputCopy = RateLimiter()
    val outputPfd = RateLimiter()
    var output: Uri? = null
    var succeeded = false
    val debugLog = context.getExternalFilesDir(null)?.let { File(it, "nsz_folder_debug.log").absolutePath }
    var debugLogOpened = false
    try {
        val inputPath: String = if (input.scheme == "content" && uriSize(context, input) < 0) {
            val copy = runJob<CopyResult>(OpenDocumentJob(context, input, status, null))
            inputCopy.value = copy
            copy.file.absolutePath
        } else if (xcz) {
            runJob(ResolveFilePathCopyJob(input, context, inputPfd, status, inputCopy, null))
        } else {
            runJob(ResolveFilePathJob(input, context, inputPfd, status, inputCopy, null))
        }

        val name = withContext(Dispatchers.IO) { ContentUriCacheHelper.getDisplayName(context, input) }
        val outUri = withContext(Dispatchers.IO) { NszConverter.createOutputUri(context, outputDir, outputName(name, xcz)) }
        output = outUri
        val outputPath = if (outUri.scheme == "file") {
            outUri.path!!
        } else {
            val pfd = withContext(Dispatchers.IO) { context.contentResolver.openFileDescriptor(outUri, "rw") }
                ?: throw ConverterException("Cannot open output $outUri", -1)
            outputPfd.value = pfd
            "fd:" + pfd.fd
        }

        val holder = ProgressHolder()
        val tracker = ConversionProgressTracker()
        val forwarder: NszConverter.ProgressCallback =
            if (xcz) ProgressForwarderCopy(tracker, holder) else ProgressForwarder(tracker, holder)
        val lastTotal = AtomicLong(0L)
        var lastSent: ProgressInfo? = null
        val progress = NszConverter.ProgressCallback { current, total ->
            lastTotal.set(total)
            forwarder.onProgress(current, total)
            val info = holder.state.value
            if (info != null && info !== lastSent) {
                lastSent = info
                trySend(info)
            }
        }
        val verified = AtomicInteger(0)
        val fileStatus = NszConverter.StatusCallback { tag, message ->
            if (tag == "VERIFIED") verified.incrementAndGet()
            status.onStatus(tag, message)
        }

        // The native side appends its own lines to the debug log; the cleanup job closes it again.
        if (debugLog != null) {
            debugLogLock.withLock {
                openDebugLogs++
                debugLogOpened = true
                NszConverter.nativeSetDebugLog(debugLog)
            }
        }
        val started = System.currentTimeMillis()
        val rc = withContext(Dispatchers.IO) {
            if (affinityMask != null) NszConverter.nativeSetThreadAffinity(affinityMask)
            try {
                if (xcz) NszConverter.nativeConvertXcz(inputPath, outputPath, progress, fileStatus)
                else NszConverter.nativeConvert(inputPath, outputPath, progress, fileStatus)
            } finally {
                if (affinityMask != null) NszConverter.nativeClearThreadAffinity()
            }
        }
        if (rc != 0) {
            onVerification?.invoke(if (rc == ERR_VERIFY) VerifyStatus.FAILED else VerifyStatus.NOT_CHECKED)
            throw ConverterException(NszConverter.nativeErrorString(rc), rc)
        }
        if (outUri.authority == MediaStore.AUTHORITY) {
            // createOutputUri leaves a Downloads entry pending until it is complete.
            withContext(Dispatchers.IO) {
                context.contentResolver.update(outUri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            }
        }
        succeeded = true
        onVerification?.invoke(
            if (verificationKey != null && verified.get() > 0) VerifyStatus.VERIFIED else VerifyStatus.NOT_CHECKED,
        )
        val total = lastTotal.get()
        val seconds = (System.currentTimeMillis() - started).coerceAtLeast(1L) / 1000.0
        send(ProgressInfo(total, total, total / 1024.0 / 1024.0 / seconds, 1f, total, total))
    } finally {
        withContext(NonCancellable + Dispatchers.IO) {
            debugLogLock.withLock {
                runJob<Any?>(if (xcz) ConverterCleanupCopyJob(inputCopy, inputPfd, outputPfd, null) else ConverterCleanupJob(inputCopy, inputPfd, outputPfd, null))
                if (debugLogOpened) openDebugLogs--
                if (debugLog != null && openDebugLogs > 0) NszConverter.nativeSetDebugLog(debugLog)
            }
            // A failed run leaves no partial document behind (a plain path is removed natively).
            val failedOutput = output
            if (!succeeded && failedOutput != null && failedOutput.scheme == "content") {
                runCatching {
                    if (failedOutput.authority == MediaStore.AUTHORITY) context.contentResolver.delete(failedOutput, null, null)
                    else DocumentsContract.deleteDocument(context.contentResolver, failedOutput)
                }
            }
        }
    }
}.buffer(Channel.CONFLATED)

/** Whether threads can be pinned to cores here (the native affinity call succeeds). */
internal fun affinitySupported(): Boolean {
    val cores = Runtime.getRuntime().availableProcessors().coerceIn(1, 63)
    val ok = NszConverter.nativeSetThreadAffinity((1L shl cores) - 1) == 0
    NszConverter.nativeClearThreadAffinity()
    return ok
}
