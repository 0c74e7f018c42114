package unnamed;

import androidx.compose.runtime.Composer;

/** Another name of the composer adapter {@link am}. */
public class ComposerCore extends am {
    ComposerCore(Composer composer) {
        super(composer);
    }
}
