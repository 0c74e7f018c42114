package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanriLio.NszConverter
import com.lanriLio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// ===========================================================================
// VIEW MODEL
// ===========================================================================

/**
 * [ViewModel] centrale dell'app. Espone lo stato UI osservabile come stato Compose.
 */
class ConverterViewModel : ViewModel() {

    // -----------------------------------------------------------------------
    // NAVIGATION
    // -----------------------------------------------------------------------

    /** Pila di navigazione; parte dalla schermata iniziale. */
    val backStack = mutableStateListOf<Screen>(HomeScreen)

    // -----------------------------------------------------------------------
    // UI STATE
    // -----------------------------------------------------------------------

    val progress = mutableStateOf(ProgressState.Idle)
    val items = mutableStateListOf<ConversionProgress>()
    val totalCount = mutableIntStateOf(0)
    val selectedFolder = mutableStateOf<String?>(null)
    val outputFolder = mutableStateOf<String?>(null)
    val nszCount = mutableIntStateOf(0)
    val nszFailures = mutableIntStateOf(0)
    val sourceUriState = mutableStateOf<Uri?>(null)
    val itemStates = mutableStateMapOf<String, Any>()
    val pendingBatch = mutableStateOf<ConversionBatch?>(null)
    val fileEntries = mutableStateListOf<FileEntry>()
    val conversionOutputPath = mutableStateOf<String?>(null)
    val lastProgress = mutableStateOf<ConversionProgress?>(null)
    val choiceRootNames = mutableStateOf(emptyList<String>())
    val choiceCurrentIndex = mutableIntStateOf(0)
    val choiceTotal = mutableIntStateOf(0)
    val choiceResultMessage = mutableStateOf<String?>(null)
    val choiceInputFiles = mutableStateListOf<SourceEntry>()

    val isChoiceCancelled = mutableStateOf(false)
    val isChoiceRunning = mutableStateOf(false)

    val choiceStats = mutableStateOf<ChoiceStats?>(null)
    val timerElapsedMs = mutableLongStateOf(0L)
    val currentFileName = mutableStateOf<String?>(null)
    val conversionErrorMessage = mutableStateOf<String?>(null)
    val isConversionPaused = mutableStateOf(false)

    /** Nome della cartella di root per i job Choice 2/3. */
    var choiceFolderName: String = ""

    var timerJob: Job? = null

    /** Timestamp del momento in cui il timer è stato avviato (per calcolare l'elapsed). */
    var timerStartTimeMs: Long = 0L

    var conversionLogger: AppSettingsLogger? = null

    var conversionStats: ConversionStats? = null

    // -----------------------------------------------------------------------
    // Menu / Keys
    // -----------------------------------------------------------------------

    val sourceUriRaw = mutableStateOf<Uri?>(null)
    val hasKeys = mutableStateOf(false)
    val logLines = mutableStateListOf<String>()
    val reportStyle = mutableStateOf(ReportStyle.DETAILED)
    val languageCode = mutableStateOf("system")

    /** Modalità tema dell'interfaccia. */
    @JvmField
    val themeMode = mutableStateOf(ThemeMode.SYSTEM)
    val colorMode = mutableStateOf(ColorMode.DEFAULT)

    /** The accent mode under the name the Java callers use. */
    @JvmField
    val dialogMode = colorMode
    /**
     * The hex literal is too large for Int, so it is a Long. toInt() keeps the same ARGB bits,
     * giving a negative Int.
     */
    @JvmField
    val accentColor = mutableIntStateOf(0xFF6650A4.toInt()) // M3 default purple
    val verificationEnabled = mutableStateOf(true)
    val verificationdownloadAvailable = mutableStateOf(false)
    /**
     * 0 means no choice. startConversion uses this value only when verification is off and it lies
     * in 1..availableProcessors.
     */
    val threadCount = mutableIntStateOf(0)
    val showTimerEnabled = mutableStateOf(false)

    // -----------------------------------------------------------------------
    // Update / Release state
    // -----------------------------------------------------------------------

    var autoCheckUpdatesState by mutableStateOf(true)
    val ignoreVersionName = mutableStateOf<String>("")
    val updateState = mutableStateOf<UpdateState>(UpdateState.Idle)
    val showUpdateDialog = mutableStateOf(false)

    // -----------------------------------------------------------------------
    // Update helpers
    // -----------------------------------------------------------------------

    /** Intervallo minimo tra due controlli automatici degli aggiornamenti (ms). 24 ore. */
    val updateCheckIntervalMs: Long = 24 * 60 * 60 * 1000L

    // -----------------------------------------------------------------------
    // Internal helpers
    // -----------------------------------------------------------------------

    /** Descrive un file o una cartella selezionata; le cartelle vengono scansionate su IO. */
    suspend fun fileInfo(file: File): SourceEntry {
        // A plain file is classified by extension only, ignoring case. length() gives 0 for a
        // missing file.
        if (!file.isDirectory) {
            val isNsz = file.name.endsWith(".nsz", ignoreCase = true)
            val isXcz = file.name.endsWith(".xcz", ignoreCase = true)
            return SourceEntry(
                file = file,
                isDirectory = false,
                batch = null,
                size = file.length(),
                nszCount = if (isNsz) 1 else 0,
                xczCount = if (isXcz) 1 else 0,
            )
        }

        // Scanning a directory blocks, so it runs on IO. The size and counts come from the scanned
        // batch.
        val batch = withContext(Dispatchers.IO) { scanDirectory(file) }
        return SourceEntry(
            file = file,
            isDirectory = true,
            batch = batch,
            size = batch.totalSize,
            nszCount = batch.nszUris.size,
            xczCount = batch.xczUris.size,
        )
    }

    /** Riepilogo a righe (totale, NSZ, XCZ, copiati) della cartella elaborata. */
    fun buildStatsSummary(context: Context, stats: ConversionStats, savedPath: String): StatsSummary {
        val rows = ArrayList<StatsRow>()
        val totalLabel = context.getString(R.string.stats_c2_total)
        // The total row is always present, even at zero. The other rows appear only when their own
        // total is above zero.
        rows.add(StatsRow(totalLabel, stats.succeeded, stats.failed, stats.total))
        if (stats.nszTotal > 0) {
            rows.add(StatsRow("NSZ", stats.nszSucceeded, stats.nszFailed, stats.nszTotal))
        }
        if (stats.xczTotal > 0) {
            rows.add(StatsRow("XCZ", stats.xczSucceeded, stats.xczFailed, stats.xczTotal))
        }
        if (stats.copiedTotal > 0) {
            val copiedLabel = context.getString(R.string.stats_c2_copied)
            rows.add(StatsRow(copiedLabel, stats.copiedSucceeded, stats.copiedFailed, stats.copiedTotal))
        }
        val title = context.getString(R.string.label_folder_processed)
        // savedPath is appended with no separator, so the string resource must end with any
        // spacing it needs.
        val message = context.getString(R.string.msg_saved_to_downloads) + savedPath
        return StatsSummary(title, rows, message)
    }

    fun buildCompactReport(context: Context, stats: ConversionStats, savedPath: String): String {
        val builder = StringBuilder()
        builder.append(context.getString(R.string.label_folder_processed))
        builder.append("\n\n")
        builder.append(context.getString(R.string.format_files_completed, stats.succeeded, stats.total))
        builder.append('\n')
        val failed = stats.failed
        if (failed > 0) {
            builder.append(context.getString(R.string.format_failed_count, failed))
            builder.append('\n')
            builder.append(context.getString(R.string.msg_see_log_details))
            builder.append('\n')
        }
        // The output is the title, a blank line, the completion line, then the failure lines only
        // when failed > 0, and finally the save location on its own line.
        return builder.append('\n').append(context.getString(R.string.msg_saved_to_downloads)).append('\n')
            .append(savedPath).toString()
    }

    fun buildDetailedReport(context: Context, stats: ConversionStats, savedPath: String): String {
        val builder = StringBuilder()
        builder.append(context.getString(R.string.label_folder_processed))
        builder.append("\n\n")
        builder.append(context.getString(R.string.stats_title))
        builder.append('\n')
        // A separator line of 40 box-drawing characters, repeated before the footer.
        builder.append("\u2500".repeat(40))
        builder.append("\n\n")
        builder.append(context.getString(R.string.stats_all_files))
        builder.append('\n')
        val total = stats.total
        builder.append(context.getString(R.string.stats_success, stats.succeeded, total))
        builder.append('\n')
        // Kept for the footer, which adds the log hint only when failed > 0.
        val failed = stats.failed
        builder.append(context.getString(R.string.stats_failed, failed, total))
        builder.append("\n\n")
        val nszTotal = stats.nszTotal
        if (nszTotal > 0) {
            builder.append(context.getString(R.string.stats_nsz_conversion))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_success, stats.nszSucceeded, nszTotal))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_failed, stats.nszFailed, nszTotal))
            builder.append("\n\n")
        }
        val xczTotal = stats.xczTotal
        if (xczTotal > 0) {
            builder.append(context.getString(R.string.stats_xcz_conversion))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_success, stats.xczSucceeded, xczTotal))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_failed, stats.xczFailed, xczTotal))
            builder.append("\n\n")
        }
        val copiedTotal = stats.copiedTotal
        if (copiedTotal > 0) {
            builder.append(context.getString(R.string.stats_files_copied))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_success, stats.copiedSucceeded, copiedTotal))
            builder.append('\n')
            builder.append(context.getString(R.string.stats_failed, stats.copiedFailed, copiedTotal))
            builder.append("\n\n")
        }
        builder.append("\u2500".repeat(40))
        builder.append('\n')
        if (failed > 0) {
            builder.append(context.getString(R.string.format_failed_count, failed))
            builder.append('\n')
            builder.append(context.getString(R.string.msg_see_log_details))
            builder.append('\n')
        }
        return builder.append('\n').append(context.getString(R.string.msg_saved_to_downloads)).append('\n')
            .append(savedPath).toString()
    }

    /** Ricostruisce [fileEntries] da un [ConversionBatch]. */
    fun refreshFileEntries(batch: ConversionBatch) {
        // The list is replaced wholesale, one FileEntry per item returned by flattenFiles.
        fileEntries.clear()
        val entries = flattenFiles(batch.files).map { classified ->
            FileEntry(
                classified.uri,
                classified.name,
                classified.sizeBytes,
            )
        }
        fileEntries.addAll(entries)
    }

    // -----------------------------------------------------------------------
    // Update operations
    // -----------------------------------------------------------------------

    fun checkForUpdates(context: Context, force: Boolean) {
        val settings = AppSettingsLogger.getInstance(context)

        // Skips the check if one ran less than 24 h ago, unless forced. A missing key reads as 0,
        // so the first check always runs. output must be a SharedPreferences, or the cast throws.
        if (!force && System.currentTimeMillis() -
            (settings.output as SharedPreferences).getLong("last_update_check_ms", 0L) < updateCheckIntervalMs
        ) return
        // A check already in flight, or a failed one, blocks every new call, forced or not, until
        // updateState changes.
        if (currentUpdateState() is UpdateChecking) return
        if (currentUpdateState() is UpdateFailed) return

        // Set before launching, so a repeated call made meanwhile returns at the Checking test.
        updateState.value = UpdateChecking
        // Only a forced check opens the dialog at once.
        if (force) setUpdateDialogVisible(true)

        viewModelScope.launch {
            UpdateCheckCoroutine(settings, this@ConverterViewModel, force).run()
        }
    }

    fun refreshKeysState(context: Context) {
        val file = File(context.filesDir, "prod.keys")
        // An empty key file counts the same as a missing one.
        hasKeys.value = file.exists() && file.length() > 0L
    }

    fun isVerificationDownloadAvailable(): Boolean = verificationdownloadAvailable.value

    fun currentSourceUri(): Uri? = sourceUriRaw.value

    /** Vero se c'è una release disponibile e la sua versione non è quella ignorata. */
    fun hasUpdateToShow(): Boolean {
        val available = currentUpdateState() as? UpdateAvailable ?: return false
        val release = available.release
        // Turning auto-check off also hides a release found by a forced check.
        return autoCheckUpdatesState && release.versionName != ignoreVersionName.value
    }

    fun currentUpdateState(): UpdateState = updateState.value

    fun isVerificationEnabled(): Boolean = verificationEnabled.value

    fun isRunning(): Boolean = isChoiceRunning.value

    fun popBackStack() {
        // The root screen is never removed; the stack always keeps at least one entry.
        if (backStack.size > 1) {
            backStack.removeAt(backStack.lastIndex)
        }
    }

    /** Ricostruisce [pendingBatch] dai file in [choiceInputFiles]. */
    fun rebuildPendingBatch() {
        // With no inputs there is nothing to start. The batch becomes null and the file list is
        // emptied.
        if (choiceInputFiles.isEmpty()) {
            pendingBatch.value = null
            fileEntries.clear()
            return
        }

        val allFiles = mutableListOf<ClassifiedFile>()
        val allNszUris = mutableListOf<Uri>()
        val allXczUris = mutableListOf<Uri>()
        var totalSize = 0L

        for (entry in choiceInputFiles) {
            if (entry.isDirectory) {
                // A directory whose scan result is missing is skipped. It adds nothing to the
                // files, counts or size.
                val folderBatch = entry.batch ?: continue
                allFiles.add(FolderEntry(entry.file.name, folderBatch.files))
                allNszUris.addAll(folderBatch.nszUris)
                allXczUris.addAll(folderBatch.xczUris)
                totalSize += folderBatch.totalSize
            } else {
                val f = entry.file
                val isNsz = f.name.endsWith(".nsz", ignoreCase = true)
                val isXcz = f.name.endsWith(".xcz", ignoreCase = true)
                val uri = Uri.fromFile(f)
                allFiles.add(FileEntry2(uri, f.name, isNsz, isXcz, entry.size))
                // Each URI goes into at most one list. Other extensions are counted in the size
                // but in neither list.
                if (isNsz) allNszUris.add(uri) else if (isXcz) allXczUris.add(uri)
                totalSize += entry.size
            }
        }

        // The batch merges several entries and has no single source, so sourceUri is Uri.EMPTY.
        val updatedBatch = ConversionBatch(
            sourceUri = Uri.EMPTY,
            nszUris = allNszUris,
            xczUris = allXczUris,
            files = allFiles,
            totalSize = totalSize,
        )
        pendingBatch.value = updatedBatch
        refreshFileEntries(updatedBatch)
    }

    /** Rimuove un'entry da [choiceInputFiles] e ricostruisce il batch. */
    fun removeFileAt(index: Int) {
        // An out-of-range index is ignored and the batch is left unchanged.
        if (index < 0 || index >= choiceInputFiles.size) return
        choiceInputFiles.removeAt(index)
        rebuildPendingBatch()
    }

    /** Azzera lo stato della conversione e avvia il batch in attesa. */
    fun startConversion(context: Context, onFinished: ConversionCallback) {
        // Without a pending batch nothing changes, including the running flag.
        val batch = pendingBatch.value ?: return
        setRunning(true)
        logLines.clear()
        updateCurrentFileName(null)
        conversionErrorMessage.value = null
        setPaused(false)
        choiceStats.value = null
        // Progress starts at 0 of the batch's total bytes.
        lastProgress.value = ConversionProgress(0L, batch.totalSize)
        choiceRootNames.value = emptyList()
        choiceCurrentIndex.intValue = 0
        choiceTotal.intValue = countFiles(batch.files)
        choiceResultMessage.value = null
        // The file list is rebuilt from the batch being started, not from earlier state.
        refreshFileEntries(batch)
        startTimer()

        val logger = AppSettingsLogger(context, 2)
        conversionLogger = logger
        // location must be a File, or the cast throws.
        conversionOutputPath.value = (logger.location as File).absolutePath

        // The key bytes and the verification data both come from the same prod.keys file.
        val keyBytes = readKeyBytes(File(context.filesDir, "prod.keys"))
        val verificationBytes = readVerificationBytes(File(context.filesDir, "prod.keys"))
        // This is called even when verification is off, so the native side receives the disabled
        // flag before any job starts.
        NszConverter.nativeSetVerification(isVerificationEnabled(), keyBytes, verificationBytes)
        // The key is handed to the conversion only when verification is on.
        val verificationKey = if (isVerificationEnabled()) keyBytes else null
        val statusCallback = ConversionStatusCallback(this)

        // Con la verifica attiva si usa sempre il numero di thread predefinito.
        val verify = isVerificationEnabled()
        val requestedThreads = threadCount.intValue
        var threads = DEFAULT_THREAD_COUNT
        if (!verify) {
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            // For example, on 8 cores a request of 4 is used, while 0 or 12 fall back to
            // DEFAULT_THREAD_COUNT.
            if (requestedThreads in 1..availableProcessors) {
                threads = requestedThreads
            }
        }

        viewModelScope.launch {
            ConversionCoroutine(
                onFinished, batch, verificationKey, threads, statusCallback, this@ConverterViewModel, context,
            ).run()
        }
    }

    fun setRunning(running: Boolean) {
        isChoiceRunning.value = running
    }

    fun setUpdateDialogVisible(visible: Boolean) {
        showUpdateDialog.value = visible
    }

    fun updateCurrentFileName(name: String?) {
        currentFileName.value = name
    }

    fun setPaused(paused: Boolean) {
        isConversionPaused.value = paused
    }

    fun startTimer() {
        // Cancels any previous timer, so only one timer coroutine updates the elapsed time.
        timerJob?.cancel(null)
        // The start time is recorded before the coroutine launches, so the coroutine measures from
        // it.
        timerStartTimeMs = System.currentTimeMillis()
        timerElapsedMs.longValue = 0L
        timerJob = viewModelScope.launch {
            TimerCoroutine(this@ConverterViewModel).run()
        }
    }

    fun stopTimer() {
        timerJob?.cancel(null)
        timerJob = null
        // A start time of 0 means the timer never ran, and the elapsed value is left as is.
        // Otherwise the final value comes from the wall clock rather than the last tick.
        if (timerStartTimeMs > 0L) {
            timerElapsedMs.longValue = System.currentTimeMillis() - timerStartTimeMs
        }
    }
}
