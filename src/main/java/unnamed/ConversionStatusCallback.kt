/*
 * Carries each status line of the native converter to the on-screen log and to the run's log file.
 * onStatus queues the screen append on the main thread, then writes the file line before it
 * returns.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lanriLio.NszConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Status lines of the native converter: each becomes a [LogLine] of the view model's log (appended
 * on the main thread by [ReadLogLine] kind 0) and a line of the run's debug log file (when one is
 * open). Kind 2 is not used: it would also set outputFolder, the chosen output folder, to the
 * FILE_START path (the file being written, or "fd:N").
 */
class ConversionStatusCallback(private val viewModel: ConverterViewModel) : NszConverter.StatusCallback {
    override fun onStatus(status: String, errorMessage: String) {
        @Suppress("UNCHECKED_CAST")
        val append = ReadLogLine(viewModel, status, errorMessage, null, 0) as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(Dispatchers.Main, block = append)
        // Called on the converting thread, which waits for the line to be written.
        viewModel.conversionLogger?.let { logger -> runBlocking { logger.m(status, errorMessage) } }
    }
}

typealias StatusLogger = ConversionStatusCallback

/** Told when a conversion run ends. */
fun interface ConversionCallback {
    fun onFinished(success: Boolean)
}
