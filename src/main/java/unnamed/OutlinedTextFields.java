/*
 * Only value, onValueChange, modifier, label and the adapter's composer reach
 * PickerCompose.numberField, which sets the number keyboard and single line itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** material3 OutlinedTextField for a number: value, onValueChange, modifier, label; single line. */
public final class OutlinedTextFields {
    private OutlinedTextFields() {
    }

    public static void a(String value, p50 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, bl label,
            Object placeholder, Object leadingIcon, Object trailingIcon, NumberKeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object interactionSource, ComposerAdapter composer, int changed, int changed1,
            int defaults) {
        // The composer and a zero changed mask are the extra arguments Compose adds to a
        // composable's JVM signature.
        PickerCompose.numberField(value, onValueChange, modifier, label, composer.composer, 0);
    }
}
