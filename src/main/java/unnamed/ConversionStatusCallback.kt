package unnamed

import com.lanriLio.NszConverter

/** Status lines of the native converter, as "[TAG] message" lines of the view model's log. */
class ConversionStatusCallback(private val viewModel: ConverterViewModel) : NszConverter.StatusCallback {
    override fun onStatus(status: String, errorMessage: String) {
        viewModel.logLines.add("[$status] $errorMessage")
    }
}

typealias StatusLogger = ConversionStatusCallback

/** Told when a conversion run ends. */
fun interface ConversionCallback {
    fun onFinished(success: Boolean)
}
