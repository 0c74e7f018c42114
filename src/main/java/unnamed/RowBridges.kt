package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The Compose bodies of [RowComposables]' label rows. */
object RowBridges {
    /** [label], then [value] in the secondary colour at the row's end. */
    @JvmStatic
    @Composable
    fun textRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f).padding(end = 12.dp))
            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** [label] as a row that runs [action] when clicked. */
    @JvmStatic
    @Composable
    fun actionRow(label: String, action: n50) {
        Row(Modifier.fillMaxWidth().clickable { action.a() }.padding(vertical = 12.dp)) {
            Text(label)
        }
    }
}
