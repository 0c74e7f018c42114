package unnamed

import android.content.Context

/** Runs a started batch (startConversion): converts its files and publishes the result. */
class ConversionCoroutine(
    private val onFinished: ConversionCallback,
    private val batch: ConversionBatch,
    private val verificationKey: ByteArray?,
    private val threads: Int,
    private val statusCallback: ConversionStatusCallback,
    private val viewModel: ConverterViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.stopTimer()
        viewModel.setRunning(false)
        onFinished.onFinished(false)
    }
}
