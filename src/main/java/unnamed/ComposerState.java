/*
 * Adds no members, and its constructor is package-private, so adapters are made through
 * ComposerAdapter.of.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Another name of the composer adapter {@link ComposerAdapter}; the class of every adapter instance. */
public final class ComposerState extends UiComposer {
    ComposerState(Composer composer) {
        super(composer);
    }
}
