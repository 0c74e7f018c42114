package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// ===========================================================================
// The conversion area: the progress card (DownloadContentLambda), the result and ready sections.
// ===========================================================================

/** A run's progress: the per-file card ([DownloadContentLambda]'s default body) in a Card. */
@Composable
fun ProgressSection(model: ConverterViewModel) {
    Card(Modifier.fillMaxWidth().testTag("progress_card")) {
        JavaColumnContent(DownloadContentLambda(model, 5))
    }
}

/** A finished run: its summary ([ResultState.message]), in the error colour when a file failed. */
@Composable
fun ResultSection(result: ResultState) {
    Card(Modifier.fillMaxWidth().testTag("result_card")) {
        ResultText(result.message, result.allSucceeded, Modifier.padding(16.dp))
    }
}

/** The summary text of a run. */
@Composable
fun ResultText(message: String, allSucceeded: Boolean, modifier: Modifier = Modifier) {
    Text(
        message,
        modifier.testTag("result_message"),
        color = if (allSucceeded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The last run's summary under the progress card of the home screen, once the run has ended. */
@Composable
fun RunResult(model: ConverterViewModel) {
    val message = model.choiceResultMessage.value ?: return
    if (model.isRunning()) return
    ResultText(message, model.allSucceeded.value == true, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
    // "See the log for details": the way to the log screen.
    LogButton(model, Modifier.padding(start = 4.dp, bottom = 8.dp))
}

/** Files are queued: where the output goes ([DownloadContentLambda] kind 1). */
@Composable
fun ReadySection(model: ConverterViewModel) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp)) { JavaRowContent(DownloadContentLambda(model, 1)) }
    }
}

/** Compose calls of the progress card's Java adapters whose JVM names are mangled. */
object ProgressCardBridges {
    /** A small secondary figure of the card (files processed, percent, speed, bytes). */
    @JvmStatic
    @Composable
    fun statText(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** LinearProgressIndicator(progress, modifier) with the real defaults. */
    @JvmStatic
    @Composable
    fun linearProgress(progress: ValueProvider, modifier: Modifier) {
        LinearProgressIndicator(progress = { progress.invoke() }, modifier = modifier)
    }

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = ComposeBridges.packed(scheme.primary)

    @JvmStatic
    @Composable
    fun progressSection(model: ConverterViewModel) = ProgressSection(model)

    @JvmStatic
    @Composable
    fun resultSection(result: ResultState) = ResultSection(result)

    @JvmStatic
    @Composable
    fun readySection(model: ConverterViewModel) = ReadySection(model)

    @JvmStatic
    @Composable
    fun runResult(model: ConverterViewModel) = RunResult(model)
}
