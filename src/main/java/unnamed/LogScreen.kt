/*
 * Lays out the log screen as a column. From the top: a title row with the wrap toggle, a divider,
 * a message when there are no lines, then the log body filling the rest. The wrap flag lives here
 * and is shared by the toggle and the body. LogButton opens the screen by pushing it onto the view
 * model's back stack.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanriLio.R

/**
 * The log screen ([LogScreen]): the run's log lines ([ConverterViewModel.logLines], drawn by
 * [ScreenContentLambda]'s log body) under a header with the wrap button (ScreenContentLambda kind 4). It
 * holds the wrap state; lines wrap until the button turns wrapping off.
 */
@Composable
fun LogScreenContent(viewModel: ConverterViewModel, innerPadding: PaddingValues) {
    // Remembered, so the flag survives recomposition; it starts true, so lines wrap when the
    // screen first shows.
    val wrap = remember { MutableObservableValue(mutableStateOf(true)) }
    // Keyed by wrap, so the button gets the same callback object for as long as the state holder
    // stays the same.
    val toggleWrap = remember(wrap) {
        object : Callback {
            override fun a(): Any {
                // Writing the state makes the log body, which reads it, recompose in the new wrap
                // mode.
                wrap.value = !wrap.value
                return Unit
            }
        }
    }
    Column(Modifier.padding(innerPadding).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.log_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            ScreenContentLambda(toggleWrap, 4, viewModel).invoke(ComposerAdapter.of(currentComposer), 0)
        }
        HorizontalDivider()
        // The message sits above the log box, which still takes all the remaining height.
        if (viewModel.logLines.isEmpty()) {
            Text(stringResource(R.string.log_empty), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Box(Modifier.weight(1f).fillMaxWidth().testTag("log")) {
            ScreenContentLambda(viewModel.logLines, 5, wrap).invoke(ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** The result card's way to the log ("see the log for details"): opens [LogScreen]. */
@Composable
fun LogButton(viewModel: ConverterViewModel, modifier: Modifier = Modifier) {
    // The check on the top entry stops repeated taps from stacking the log screen twice. last()
    // throws on an empty back stack, so the stack must hold at least one screen.
    TextButton(onClick = { if (viewModel.backStack.last() != LogScreen) viewModel.backStack.add(LogScreen) }, modifier) {
        Text(stringResource(R.string.action_view_log))
    }
}
