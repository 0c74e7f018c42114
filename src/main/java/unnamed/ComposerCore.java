/*
 * Adds no members to ComposerAdapter and passes its composer straight to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Another name of the composer adapter {@link ComposerAdapter}. */
public class ComposerCore extends ComposerAdapter {
    ComposerCore(Composer composer) {
        super(composer);
    }
}
