/*
 * Adapts a long call signature to PickerCompose.dropdownMenu.
 */
package unnamed;

/** material3 DropdownMenu(expanded, onDismissRequest, content); the other arguments keep their defaults. */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void a(boolean expanded, n50 onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, bl content, ComposerAdapter composer, int changed, int defaults) {
        // Only expanded, onDismiss, content and the wrapped composer go on, and 0 is passed in
        // place of changed.
        PickerCompose.dropdownMenu(expanded, onDismiss, content, composer.composer, 0);
    }
}
