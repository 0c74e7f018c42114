/*
 * An open subclass that adds nothing; it only passes the Compose composer up to ComposerCore.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Another name of the composer adapter {@link ComposerAdapter}. */
public class UiComposer extends ComposerCore {
    UiComposer(Composer composer) {
        super(composer);
    }
}
