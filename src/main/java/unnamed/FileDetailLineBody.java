/*
 * Chooses between one line and two for a file's detail text, measuring against the box's
 * constraints on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

/**
 * The BoxWithConstraints body of {@link FileComposables#FileDetailLine}: "text  |  id" on one line
 * when it fits the box's width, otherwise the text and the id on two lines.
 */
public final class FileDetailLineBody implements s50 {
    private final TextMeasurerValue measurer;
    private final AnnotatedStringValue combined;
    private final TextStyleValue style;
    private final AnnotatedStringValue text;
    private final String fileId;

    public FileDetailLineBody(TextMeasurerValue measurer, AnnotatedStringValue combined, TextStyleValue style, AnnotatedStringValue text, String fileId) {
        this.measurer = measurer;
        this.combined = combined;
        this.style = style;
        this.text = text;
        this.fileId = fileId;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0x13 of changed equal 18 and z() is true, only N() is called and nothing is
        // measured or drawn.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // The measurement uses the combined string, so the test is whether text and id fit
        // together, not text alone.
        if (HomeCompose.fitsOneLine((BoxWithConstraintsScope) scope, measurer.measurer, combined.text, style.style)) {
            composer.S(-1277700001);
            MaterialText.c(combined, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131070);
        } else {
            composer.S(-1277700002);
            HomeCompose.twoLines(text.text, fileId, style.style, composer.composer, 0);
        }
        // q(false) follows whichever S call ran, so each branch makes exactly one call of each.
        composer.q(false);
        return Unit.INSTANCE;
    }
}
