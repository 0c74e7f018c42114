/*
 * Small stateless composables used as button, icon-button and card content. Each turns a resource
 * id or a vector into Material3 Text, Icon and Card nodes with fixed dp sizes. Callbacks are not
 * stored: optionCard calls the n50's a() from the Card's click, and icon picks one of two
 * PickerIcons by an int.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Small composables of the picker and the select-mode screen: button labels, icons, option cards. */
object PickerLabels {
    /** A button label: the string [id]. */
    @JvmStatic
    @Composable
    fun label(id: Int) {
        Text(stringResource(id))
    }

    /** A button label with a leading icon. */
    @JvmStatic
    @Composable
    fun iconLabel(id: Int, icon: ImageVector) {
        // The icon has no content description because the text after it names the action. Inside a
        // row parent, the icon, the 8 dp gap and the text sit side by side.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(id))
    }

    /** An icon-button body: 0 the sort icon, 1 the "up" arrow. */
    @JvmStatic
    @Composable
    fun icon(kind: Int) {
        // Only 1 gives the arrow; 0 and every other value give the sort icon.
        Icon(if (kind == 1) PickerIcons.up else PickerIcons.sort, contentDescription = null)
    }

    /** One option of the select-mode screen: a card with icon, [label] and [description]. */
    @JvmStatic
    @Composable
    fun optionCard(label: String, description: String, icon: ImageVector, enabled: Boolean, onClick: n50) {
        // With enabled false the Card takes no clicks, so onClick is never reached. fillMaxWidth
        // makes the whole width tappable.
        Card(onClick = { onClick.a() }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(28.dp))
                Spacer(Modifier.width(16.dp))
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(label, style = MaterialTheme.typography.titleMedium)
                    // The description uses onSurfaceVariant, which sets it apart from the label
                    // above it.
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
