package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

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

    @JvmField
    val progress = mutableStateOf<ProgressState?>(ProgressState.Idle)
    /** The run's per-file records: [fileEntries]. */
    val items get() = fileEntries
    @JvmField
    val totalCount = mutableIntStateOf(0)
    /** The folder picked in one-folder mode (its path): the home screen's "Convert folder" converts it. */
    val selectedFolder = mutableStateOf<String?>(null)
    @JvmField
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

    /** The queue as the home screen and the Start label read it: one [FileEntry] per file. */
    @JvmField
    val files = fileEntries
    /** The last run's summary ([choiceResultMessage]) as the home screen reads it; null before a run. */
    @JvmField
    val result = ObservedState(choiceResultMessage)

    val isChoiceCancelled = mutableStateOf(false)
    val isChoiceRunning = mutableStateOf(false)
    /** The status line shows its progress mark while a run is active. */
    @JvmField
    val statusFlag = isChoiceRunning

    val choiceStats = mutableStateOf<ChoiceStats?>(null)
    val timerElapsedMs = mutableLongStateOf(0L)
    /** [timerElapsedMs] under the names ConversionWorker and the progress card use. */
    @JvmField
    val elapsedTimer = timerElapsedMs
    @JvmField
    val elapsedTime = timerElapsedMs
    val currentFileName = mutableStateOf<String?>(null)
    val conversionErrorMessage = mutableStateOf<String?>(null)
    val isConversionPaused = mutableStateOf(false)

    // -----------------------------------------------------------------------
    // Conversion run (ConversionWorker) and its progress card
    // -----------------------------------------------------------------------

    /** What the conversion area shows: idle, a run's progress, its result, or ready. */
    @JvmField
    val conversionState = mutableStateOf<ConversionState>(ConversionStates.IDLE)
    /** Average speed of the last run in MB/s; null while unknown. */
    @JvmField
    val averageSpeed = mutableStateOf<Double?>(null)
    @JvmField
    val speed = averageSpeed
    /** Whether every file of the last run completed; null until a run ends. */
    val allSucceeded = mutableStateOf<Boolean?>(null)
    /** Files finished (completed or failed) in the current run, of [totalCount]. */
    val completedFiles = mutableIntStateOf(0)
    @JvmField
    val processedCount = completedFiles
    /** The latest reading of each running file, by index: the card's per-file rows. */
    @JvmField
    val fileStats = mutableStateMapOf<Int, ProgressInfo>()
    /** Indices of the files being converted: the keys of [fileStats]. */
    val activeIndices get() = fileStats.keys
    /** The reading of the whole batch (its files weighted by input size). */
    @JvmField
    val overallProgress = mutableStateOf<ProgressInfo?>(null)
    /** The latest reading of any file (the card of a single-file run). */
    @JvmField
    val currentProgress = mutableStateOf<ProgressInfo?>(null)
    /** Core-aware scheduling when the CPU's cores differ in capacity. */
    val heterogeneousEnabled = mutableStateOf(true)

    // -----------------------------------------------------------------------
    // Folder and combined runs (FolderScanLambda, CombinedConversionCoroutine)
    // -----------------------------------------------------------------------

    /** The picked files and folders, as the combined action converts them. */
    @JvmField
    val combineSources = choiceInputFiles
    /** The folder action's status line (scanning, or why the scan failed); null when none. */
    @JvmField
    val statusMessage = mutableStateOf<String?>(null)
    /** Names of the files the running folder scan has found. */
    val scanEntries = mutableStateListOf<String>()
    /** The folder debug log of the running folder run and its path. */
    var folderLogger: AppSettingsLogger? by this::conversionLogger
    val logFilePath = conversionOutputPath
    val scannedBatch = mutableStateOf<ConversionBatch?>(null)
    val scannedFolder = mutableStateOf<ScannedFolder?>(null)
    /** Average speed of the last combined run in MB/s; null until it ends. */
    @JvmField
    val combinedSpeed = mutableStateOf<Double?>(null)
    /** The combined run's reading of all its files, and of each running file. */
    @JvmField
    val combinedProgress = mutableStateOf<ProgressInfo?>(null)
    @JvmField
    val combinedFileProgress = mutableStateOf<List<NamedTracker>>(emptyList())
    /** Files finished (converted, copied or failed) in the combined run, of [combinedTotal]. */
    @JvmField
    val combinedProcessed = mutableIntStateOf(0)
    @JvmField
    val combinedTotal = mutableIntStateOf(0)
    /** Whether the conversion area shows a combined run (its card and per-folder results). */
    @JvmField
    val isCombinedRun = mutableStateOf(false)
    /** The last combined run, each top-level folder's result, and the report's COMPACT2 table. */
    val combinedResult = mutableStateOf<CombinedResult?>(null)
    val folderResults = mutableStateListOf<FolderResult>()
    val statsSummary = mutableStateOf<StatsSummary?>(null)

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
    /** The log view's lines ([LogLine]): status lines of the runs ([ReadLogLine]) and their errors. */
    @JvmField
    val logLines = mutableStateListOf<LogLine>()
    /** [logLines] under ConversionWorker's name. */
    @JvmField
    val logEntries = logLines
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
    @JvmField
    val threadCount = mutableIntStateOf(0)
    val showTimerEnabled = mutableStateOf(false)
    /** Whether the file cards show short names ("compact_card_names"). */
    val compactCardNames = mutableStateOf(false)

    // -----------------------------------------------------------------------
    // Settings under the names PreferenceUpdater and the settings screens use
    // -----------------------------------------------------------------------

    /** [reportStyle], stored as "stats_format". */
    @JvmField
    val detailLevel = reportStyle
    /** The language code ([languageCode], "language"). */
    @JvmField
    val themeName = languageCode
    /** The theme ([themeMode], "theme_mode"). */
    @JvmField
    val languageMode = themeMode
    @JvmField
    val verifyEnabled = verificationEnabled
    /** The report's COMPACT2 table ([statsSummary]). */
    @JvmField
    val conversionError = statsSummary
    /** The chosen output folder ([outputFolder]) as a Uri, stored as "output_folder_uri". */
    @JvmField
    val sourceUri: MutableState<Uri?> = UriTextState(outputFolder)
    @JvmField
    val hasPermission = compactCardNames
    /** The "show update banner" setting ([autoCheckUpdatesState]). */
    @JvmField
    val autoCheckEnabled = mutableStateOf(true)

    // -----------------------------------------------------------------------
    // Update / Release state
    // -----------------------------------------------------------------------

    var autoCheckUpdatesState by autoCheckEnabled
    val ignoreVersionName = mutableStateOf<String>("")
    val updateState = mutableStateOf<UpdateState>(UpdateState.Idle)
    val showUpdateDialog = mutableStateOf(false)
    val updateDownload = mutableStateOf<UpdateDownload>(UpdateDownload.Idle)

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
        // A check already in flight blocks every new call; a failed one blocks the automatic ones,
        // so only a forced check (the banner's Retry) tries again.
        if (currentUpdateState() is UpdateChecking) return
        if (!force && currentUpdateState() is UpdateFailed) return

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

    /** [isRunning] under the home screen's name. */
    fun getIsRunning(): Boolean = isRunning()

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

        val updatedBatch = batchOf(choiceInputFiles)
        pendingBatch.value = updatedBatch
        refreshFileEntries(updatedBatch)
    }

    /** The batch of [entries]: each folder's tree as one folder, each file as it is. */
    fun batchOf(entries: List<SourceEntry>): ConversionBatch {
        val allFiles = mutableListOf<ClassifiedFile>()
        val allNszUris = mutableListOf<Uri>()
        val allXczUris = mutableListOf<Uri>()
        var totalSize = 0L

        for (entry in entries) {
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
                allFiles.add(ScannedFile(uri, f.name, isNsz, isXcz, entry.size))
                // Each URI goes into at most one list. Other extensions are counted in the size
                // but in neither list.
                if (isNsz) allNszUris.add(uri) else if (isXcz) allXczUris.add(uri)
                totalSize += entry.size
            }
        }

        // The batch merges several entries and has no single source, so sourceUri is Uri.EMPTY.
        return ConversionBatch(
            sourceUri = Uri.EMPTY,
            nszUris = allNszUris,
            xczUris = allXczUris,
            files = allFiles,
            totalSize = totalSize,
        )
    }

    /**
     * Queues picked files and folders (the picker's confirm): each is described by [fileInfo]
     * (folders are scanned), in the given order; one already queued is not added again.
     */
    fun addInputFiles(files: List<File>) {
        viewModelScope.launch {
            val entries = files.distinct().filter { file -> choiceInputFiles.none { it.file == file } }.map { fileInfo(it) }
            // Checked again after the scans: another call may have queued the same file meanwhile.
            choiceInputFiles.addAll(entries.filter { entry -> choiceInputFiles.none { it.file == entry.file } })
            rebuildPendingBatch()
        }
    }

    /** The index in [choiceInputFiles] of the source (a file or its folder) of [files] entry [fileIndex], or -1. */
    fun sourceIndexOf(fileIndex: Int): Int {
        var first = 0
        for ((index, entry) in choiceInputFiles.withIndex()) {
            val count = if (entry.isDirectory) entry.batch?.let { countFiles(it.files) } ?: 0 else 1
            if (fileIndex < first + count) return index
            first += count
        }
        return -1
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
        isCombinedRun.value = false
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

        // ConversionWorker picks the thread count (the default while verifying).
        viewModelScope.launch {
            ConversionWorker(this@ConverterViewModel, statusCallback, context, verificationKey).run()
            onFinished.onFinished(allSucceeded.value == true)
        }
    }

    fun setRunning(running: Boolean) {
        isChoiceRunning.value = running
    }

    /** [setRunning] under ConversionWorker's name. */
    fun setIsRunning(running: Boolean) = setRunning(running)

    /** Whether a conversion is running (the progress card's title). */
    fun isUnpacking(): Boolean = isRunning()

    /** [isVerificationEnabled] under ConversionWorker's name. */
    fun verifyEnabled(): Boolean = isVerificationEnabled()

    fun setResultMessage(message: String?) {
        choiceResultMessage.value = message
    }

    fun setAllSucceeded(succeeded: Boolean) {
        allSucceeded.value = succeeded
    }

    /** The chosen output folder (a file: or tree URI), or null for Downloads. */
    fun outputDirUri(): Uri? = outputFolder.value?.let { Uri.parse(it) }

    /** [outputDirUri] under the progress card's name. */
    fun outputDir(): Uri? = outputDirUri()

    fun setUpdateDialogVisible(visible: Boolean) {
        showUpdateDialog.value = visible
    }

    /** [updateCurrentFileName] under PreferenceUpdater's name. */
    fun setCurrentFileName(name: String?) = updateCurrentFileName(name)

    fun getHasPermission(): Boolean = compactCardNames.value

    /**
     * The threads a run uses: [threadCount] when verification is off and it lies in
     * 1..availableProcessors, otherwise [DEFAULT_THREAD_COUNT].
     */
    fun threadsToUse(): Int {
        val chosen = threadCount.intValue
        val cores = Runtime.getRuntime().availableProcessors()
        return if (!isVerificationEnabled() && chosen in 1..cores) chosen else DEFAULT_THREAD_COUNT
    }

    fun updateCurrentFileName(name: String?) {
        currentFileName.value = name
    }

    fun setPaused(paused: Boolean) {
        isConversionPaused.value = paused
    }

    fun setStatus(message: String?) {
        statusMessage.value = message
    }

    /** A folder scan ended: the queued entry of that folder, if any, takes the tree just scanned. */
    fun onBatchScanned(batch: ConversionBatch) {
        val index = choiceInputFiles.indexOfFirst { it.isDirectory && Uri.fromFile(it.file) == batch.sourceUri }
        if (index < 0) return
        choiceInputFiles[index] = choiceInputFiles[index].copy(
            batch = batch, size = batch.totalSize, nszCount = batch.nszUris.size, xczCount = batch.xczUris.size,
        )
        rebuildPendingBatch()
    }

    /** The folder action: scans [folder], then converts it as a tree under the output folder. */
    fun convertFolder(context: Context, folder: File) {
        if (isRunning()) return
        setRunning(true)
        scannedFolder.value = null
        viewModelScope.launch {
            FolderScanLambda(this@ConverterViewModel, context, Uri.fromFile(folder), folder).invoke(this)
            val batch = scannedFolder.value?.batch ?: return@launch setRunning(false)
            runCombined(context, listOf(SourceEntry(folder, true, batch, batch.totalSize, batch.nszUris.size, batch.xczUris.size)))
        }
    }

    /** The combined action: converts the queued files and folders as a tree under the output folder. */
    fun convertCombined(context: Context) {
        if (isRunning() || combineSources.isEmpty()) return
        setRunning(true)
        val logger = AppSettingsLogger(context, 2)
        folderLogger = logger
        logFilePath.value = (logger.location as File).absolutePath
        val sources = combineSources.toList()
        viewModelScope.launch { runCombined(context, sources) }
    }

    /**
     * Runs [sources] (picked or scanned files and folders) through CombinedConversionCoroutine
     * into the output folder (Downloads when none), logging to the open folder debug log, which it
     * closes; then shows the report and each folder's result.
     */
    private suspend fun runCombined(context: Context, sources: List<SourceEntry>) {
        if (folderLogger == null) return setRunning(false)
        val batch = batchOf(sources)
        isCombinedRun.value = true
        logLines.clear()
        choiceResultMessage.value = null
        combinedResult.value = null
        folderResults.clear()
        statsSummary.value = null
        updateCurrentFileName(null)
        combinedSpeed.value = null
        combinedProgress.value = null
        combinedFileProgress.value = emptyList()
        combinedProcessed.intValue = 0
        combinedTotal.intValue = countFiles(batch.files)
        allSucceeded.value = null
        setStatus(null)
        // The queue's rows start this run afresh, as startConversion's do.
        pendingBatch.value?.let { refreshFileEntries(it) }
        conversionState.value = ProgressRange(0L, batch.totalSize)
        startTimer()
        val keysFile = prodKeysFile(context)
        val keyBytes = readKeyBytes(keysFile)
        NszConverter.nativeSetVerification(isVerificationEnabled(), keyBytes, readVerificationBytes(keysFile))
        // Each status line goes to the log and to the folder debug log ([folderLogger]).
        val status = ConversionStatusCallback(this)
        val threads = threadsToUse()
        val processed = AtomicInteger()
        val fileSink = ProgressStatusSink { event ->
            event as FolderFileEvent
            if (event.status == UnpackStatus.Completed || event.status == UnpackStatus.Failed) {
                synchronized(processed) { combinedProcessed.intValue = processed.incrementAndGet() }
            }
            // The queue's row of that file shows it too.
            synchronized(fileEntries) {
                val row = fileEntries.indexOfFirst { it.uri == event.sourceUri }
                if (row >= 0) {
                    fileEntries[row] = fileEntries[row].withEvent(event)
                }
            }
        }
        val progressSink = ProgressStatusSink { update ->
            update as CombinedProgress
            update.overall?.let { combinedProgress.value = it }
            combinedFileProgress.value = update.files
        }
        try {
            val result = CombinedConversionCoroutine(
                threads, batch, outputDirUri(), context, if (isVerificationEnabled()) keyBytes else null, false,
                status, fileSink, progressSink,
            ).run() as CombinedResult
            stopTimer()
            val bytes = result.files.filter { it.status == UnpackStatus.Completed }.sumOf { it.fileSize }
            combinedSpeed.value = bytes / 1024.0 / 1024.0 / (result.elapsedMs.coerceAtLeast(1L) / 1000.0)
            combinedResult.value = result
            folderResults.addAll(FolderResult.of(result, sources.filter { it.isDirectory }))
            showStatsReport(context, result.stats, result.savedPath())
            setAllSucceeded(result.stats.failed == 0)
            conversionState.value = ResultState(choiceResultMessage.value.orEmpty(), result.stats.failed == 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stopTimer()
            setStatus(e.message)
            ScanErrorTask(this, context, e, 2).invoke(viewModelScope)
            conversionState.value = ConversionStates.IDLE
        } finally {
            folderLogger?.d()
            folderLogger = null
            setRunning(false)
        }
    }

    /**
     * Shows the stats of a folder run in the chosen [reportStyle], with where it was saved: the
     * text report in [currentFileName] (COMPACT, DETAILED) or the table in [statsSummary] (COMPACT2).
     */
    fun showStatsReport(context: Context, stats: ConversionStats, savedPath: String) {
        conversionStats = stats
        choiceStats.value = stats
        choiceFolderName = savedPath
        choiceResultMessage.value = context.getString(R.string.format_files_completed, stats.succeeded, stats.total)
        val style = reportStyle.value
        statsSummary.value = if (style == ReportStyle.COMPACT2) buildStatsSummary(context, stats, savedPath) else null
        updateCurrentFileName(
            when (style) {
                ReportStyle.COMPACT -> buildCompactReport(context, stats, savedPath)
                ReportStyle.DETAILED -> buildDetailedReport(context, stats, savedPath)
                else -> null
            },
        )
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
