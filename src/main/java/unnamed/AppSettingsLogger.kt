/*
 * Bundles several unrelated roles into one class through four untyped fields (data, output,
 * buffer, state), whose meaning depends on which constructor built the instance. The typeface
 * constructor decodes a metadata table into a char array and a codepoint buffer. Mode 2 of the
 * context constructor appends timestamped lines to a log file under a mutex, where m writes lines
 * and d writes a footer and closes the file. Any other mode backs update settings (l), and other
 * constructors serve a coroutine channel, a one-shot batch runner (k then i) and per-dimension
 * animation math (b, e, g, h, j). Each method casts fields to the types its own constructor
 * stored, so calling it on another kind of instance throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

class AppSettingsLogger : VectorizedAnimationSpec {

    @JvmField
    val data: Any?

    @JvmField
    var output: Any? = null

    @JvmField
    var buffer: Any? = null

    @JvmField
    var state: Any? = null

    /** The log file of a mode-2 instance (a File; held in data). */
    val location: Any?
        get() = data

    constructor(typeface: Typeface?, metadataList: MetadataList) {
        this.state = typeface
        this.data = metadataList
        // Starts with room for 1024 entries; the loop below adds one entry per metadata item.
        this.buffer = CodepointBuffer(1024)
        // Vector length: follow the stored vector offset, then read the length in front of the vector.
        val tmpInt = metadataList.a(6)
        // A zero offset means the vector is absent, so the length is 0 and the loop does not run.
        val listLength = if (tmpInt != 0) {
            val vectorStart = tmpInt + metadataList.a
            metadataList.b.getInt(metadataList.b.getInt(vectorStart) + vectorStart)
        } else {
            0
        }
        // Two chars per entry because a code point above U+FFFF needs a surrogate pair; 10 entries
        // give 20 chars, and entry i owns slots 2i and 2i+1.
        output = CharArray(listLength * 2)
        val tmpInt1 = metadataList.a(6)
        val length = if (tmpInt1 != 0) {
            val vectorStart = tmpInt1 + metadataList.a
            metadataList.b.getInt(metadataList.b.getInt(vectorStart) + vectorStart)
        } else {
            0
        }
        var i = 0
        while (i < length) {
            val cp = CodepointReader(this, i)
            val utf16 = cp.item()
            // toChars writes one char for a BMP code point, leaving slot 2i+1 unset, or two for a
            // supplementary one; an absent field writes code point 0.
            Character.toChars(
                if (utf16.a(4) != 0) {
                    utf16.b.getInt(utf16.a(4) + utf16.a)
                } else {
                    0
                },
                output as CharArray,
                i * 2,
            )
            val codePoints = cp.item()
            val countOffset = codePoints.a(16)
            val count = if (countOffset != 0) {
                val vectorStart = countOffset + codePoints.a
                codePoints.b.getInt(codePoints.b.getInt(vectorStart) + vectorStart)
            } else {
                0
            }
            // Empty code point sequences are rejected: fail reports the error and the throw ends
            // construction.
            if (!(count > 0)) {
                ContinuationErrors.fail("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val lengthItem = cp.item()
            val lengthOffset = lengthItem.a(16)
            val codePointCount = if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthItem.a
                lengthItem.b.getInt(lengthItem.b.getInt(vectorStart) + vectorStart)
            } else {
                0
            }
            (buffer as CodepointBuffer).put(cp, 0, codePointCount - 1)
            i++
        }
    }

    // Debug log for folder processing (mode 2) or language settings (any other mode).
    constructor(context: Context, mode: Int) {
        when (mode) {
            2 -> {
                // Shared by m and d so that lines from concurrent coroutines never interleave and
                // the footer is not written in the middle of a line.
                buffer = Mutex()
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                state = format
                val externalFilesDir = context.getExternalFilesDir(null)
                val file = File(externalFilesDir, "nsz_folder_debug.log")
                this.data = file
                // Append mode keeps the logs of earlier scans in the same file, and autoflush is
                // on as well as the explicit flush below.
                val writer = PrintWriter(FileWriter(file, true), true)
                output = writer
                // trimIndent strips the common indentation and the leading and trailing blank
                // lines, so the header starts at column 0.
                writer.println(
                    ("\n            ========================================\n            LanriLio Folder Processing Log\n            Started: " +
                        format.format(Date()) +
                        "\n            ========================================\n            \n        ").trimIndent()
                )
                writer.flush()
            }

            else -> {
                // getInstance compares this reference with the application context to decide
                // whether the cached instance can be reused.
                this.data = context
                val sharedPreferences = context.getSharedPreferences("settings_lang", 0)
                output = sharedPreferences
                val y = (PreferenceStoreProvider.get(context).store as PreferenceStore).data()
                buffer = PreferenceValue(y, 0)
                val y1 = (PreferenceStoreProvider.get(context).store as PreferenceStore).data()
                state = PreferenceValue(y1, 1)
            }
        }
    }

    constructor(scope: CoroutineScope, closeAction: CloseAction, consumer: MessageConsumer) {
        this.data = scope
        this.output = consumer
        // Unlimited capacity means sends into this channel never suspend for space.
        buffer = Channel<Any?>(Channel.UNLIMITED)
        state = q2(3)
        val job = scope.coroutineContext[Job]
        // A scope without a Job gets no completion handler, so closeAction is never triggered
        // through this path.
        if (job != null) {
            job.invokeOnCompletion(IndexedHandler(closeAction, 2, this))
        }
    }

    /**
     * Leaves output, buffer and state null, so e, g and h allocate their result vectors on first
     * use.
     */
    constructor(value: Any?) {
        this.data = value
    }

    constructor(processor: ItemProcessor, list: List<*>) {
        this.state = processor
        this.data = Mutex()
        output = CompletableDeferred<Unit>()
        // Takes a copy, so later changes to the caller's list do not reach i.
        buffer = list.toMutableList()
    }

    constructor(t: Delegate) : this(IndexedWrapper(5, t))

    /**
     * The longest dimension decides: durations of 200 ms and 350 ms give 350 ms, and a vector of
     * size 0 gives 0.
     */
    override fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        var result = 0L
        for (i in 0 until initialValue.b()) result = Math.max(result, (data as SpecList).get(i).durationNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
        return result
    }

    /**
     * Writes the footer and closes the writer, so it must follow the last m; write errors are
     * printed, not thrown.
     */
    suspend fun d() {
        val writer = output as PrintWriter
        val mutex = buffer as Mutex
        mutex.lock()
        try {
            writer.println(
                ("\n                    \n                    ========================================\n                    Finished: " +
                    (state as SimpleDateFormat).format(Date()) + "\n                    Log file: " +
                    (data as File).absolutePath +
                    "\n                    ========================================\n                ").trimIndent()
            )
            writer.flush()
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The velocity vector is created once from initialVelocity and then overwritten and returned
     * on every call, so a caller that keeps a result sees it change on the next call.
     */
    override fun e(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (buffer == null) buffer = initialVelocity.c()
        val tmpTwoWayConverter = this.buffer as AnimationVector?
        val tmpInt = tmpTwoWayConverter!!.b()
        var i = 0
        while (i < tmpInt) {
            (buffer as AnimationVector?)!!.e((data as SpecList).get(i).velocityAt(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return buffer as AnimationVector
    }

    /**
     * Same pattern as e, but the cached value vector lives in output and each dimension asks its
     * own spec for valueAt.
     */
    override fun g(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (output == null) output = initialValue.c()
        val tmpTwoWayConverter = this.output as AnimationVector?
        val tmpInt = tmpTwoWayConverter!!.b()
        var i = 0
        while (i < tmpInt) {
            (output as AnimationVector?)!!.e((data as SpecList).get(i).valueAt(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return output as AnimationVector
    }

    /**
     * Caches the end-velocity vector in state, computing each dimension independently from its
     * spec.
     */
    override fun h(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (state == null) state = initialVelocity.c()
        val tmpTwoWayConverter = this.state as AnimationVector?
        val tmpInt = tmpTwoWayConverter!!.b()
        var i = 0
        while (i < tmpInt) {
            (state as AnimationVector?)!!.e((data as SpecList).get(i).endVelocity(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return state as AnimationVector
    }

    /**
     * A null or empty list skips the runner and calls process with false; otherwise the batch task
     * runs through the processor's runner, and either result is posted.
     */
    suspend fun i() {
        val processor = state as ItemProcessor
        val items = buffer as List<*>?
        val result = if (items != null && !items.isEmpty()) {
            processor.runner().run(ItemBatchTask(processor, this))
        } else {
            ItemProcessor.process(processor, false)
        }
        (state as ItemProcessor).results.post(result)
    }

    /**
     * Shares the buffer cache with e, but here data must be a q2 whose e field is a
     * FlingCalculator.
     */
    fun j(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector {
        if (buffer == null) buffer = initialValue.c()
        val tmpTwoWayConverter = this.buffer as AnimationVector?
        val tmpInt = tmpTwoWayConverter!!.b()
        var i = 0
        while (i < tmpInt) {
            val holder = data as q2
            val velocity = targetValue.a(i)
            // Nanoseconds to milliseconds, e.g. 150,000,000 ns becomes 150 ms.
            val playTimeMillis = playTime / 1000000L
            val flingInfo = (holder.e as FlingCalculator).a(velocity)
            val duration = flingInfo.c
            // The elapsed fraction feeds the spline: 150 ms against a c of 300 gives 0.5, and a c
            // of 0 or less uses 1.0.
            val velocityCoefficient = AndroidFlingSpline.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            (buffer as AnimationVector?)!!.e(Math.signum(flingInfo.a) * velocityCoefficient * flingInfo.b / duration * 1000.0f, i)
            i++
        }
        return buffer as AnimationVector
    }

    // Runs the work only once; callers waiting on the lock find it already completed.
    suspend fun k() {
        if ((output as CompletableDeferred<*>).isCompleted) {
            return
        }
        val mutex = data as Mutex
        mutex.lock()
        try {
            // Checked again under the lock because another caller may have finished the work while
            // this one waited.
            if (!(output as CompletableDeferred<*>).isCompleted) {
                i()
                (output as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    fun l(update: UpdateInfo?) {
        val editor = (output as SharedPreferences).edit()
        // Null clears all four update keys together, so no partial update record stays behind.
        if (update == null) {
            editor.remove("available_update_version")
            editor.remove("available_update_apk_url")
            editor.remove("available_update_page_url")
            editor.remove("available_update_notes")
        } else {
            editor.putString("available_update_version", update.version)
            editor.putString("available_update_apk_url", update.apkUrl)
            editor.putString("available_update_page_url", update.pageUrl)
            editor.putString("available_update_notes", update.notes)
        }
        // apply writes to disk asynchronously; the in-memory preferences change at once.
        editor.apply()
    }

    suspend fun m(tag: String, message: String) {
        val writer = output as PrintWriter
        val mutex = buffer as Mutex
        mutex.lock()
        try {
            // A line looks like "[2024-05-01 10:00:00.000] [Scan] found 3 files", built with the
            // same format as the header.
            writer.println("[" + (state as SimpleDateFormat).format(Date()) + "] [" + tag + "] " + message)
            writer.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AppSettingsLogger? = null

        /** The settings-role instance of the process, built once from the application context. */
        @JvmStatic
        fun getInstance(context: Context): AppSettingsLogger {
            // One per application: a new application (as under test) gets its own settings.
            val app = context.applicationContext
            // The lock-free read relies on @Volatile; the second check inside synchronized stops
            // two threads from each building an instance.
            return instance?.takeIf { it.data === app } ?: synchronized(this) {
                instance?.takeIf { it.data === app } ?: AppSettingsLogger(app, 0).also { instance = it }
            }
        }

        @JvmField
        val defaultLambda = IndexedLambda(28)

        @JvmField
        val statsFormatKey = PreferenceKey("stats_format")

        @JvmField
        val outputFolderUriKey = PreferenceKey("output_folder_uri")
    }
}
