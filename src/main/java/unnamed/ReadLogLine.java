/*
 * Appends one tagged log line to the view model's logLines, trimming the text first. f builds a
 * copy through create with the same view model, tag, line and kind, then runs that copy's
 * invokeSuspend at once. Kinds 0 and 1 only append the line. Kind 2, which is also the branch for
 * any other kind value, additionally points outputFolder at the trimmed line when the tag is
 * EXISTS or FILE_START.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ReadLogLine extends SuspendLambda implements r50 {
    public final int kind;
    public final ConverterViewModel viewModel;
    public final String tag;
    public final String line;

    public ReadLogLine(ConverterViewModel viewModel, String tag, String line, Continuation completion, int kind) {
        super(2, completion);
        // kind selects the branch in all three overridden methods. create passes 0 and 1 through
        // unchanged and maps any other value to 2.
        this.kind = kind;
        this.viewModel = viewModel;
        this.tag = tag;
        this.line = line;
    }

    @Override
    public final Object f(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)o;
        Continuation completion = (Continuation)o1;
        Object result;
        switch (this.kind) {
            case 0:
                ((ReadLogLine) create(scope, completion)).invokeSuspend(unit);
                result = unit;
                break;
            case 1:
                ((ReadLogLine) create(scope, completion)).invokeSuspend(unit);
                result = unit;
                break;
            default:
                ((ReadLogLine) create(scope, completion)).invokeSuspend(unit);
                result = unit;
                break;
        }

        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ReadLogLine(this.viewModel, this.tag, this.line, completion, 0);
            case 1:
                return new ReadLogLine(this.viewModel, this.tag, this.line, completion, 1);
            default:
                return new ReadLogLine(this.viewModel, this.tag, this.line, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        String line = this.line;
        String tag = this.tag;
        ConverterViewModel viewModel = this.viewModel;
        Object result;
        switch (this.kind) {
            case 0:
                p90.D(o);
                // Each entry stores the tag together with the line as returned by StringsKt.trim.
                viewModel.logLines.add(new LogLine(tag, StringsKt.trim(line).toString()));
                result = unit;
                break;
            case 1:
                p90.D(o);
                viewModel.logLines.add(new LogLine(tag, StringsKt.trim(line).toString()));
                result = unit;
                break;
            default:
                p90.D(o);
                viewModel.logLines.add(new LogLine(tag, StringsKt.trim(line).toString()));
                // The match is exact and case-sensitive, so a tag of exists does not qualify.
                // Example: tag FILE_START with line "  out/a  " logs out/a and sets outputFolder
                // to out/a. Tag EXISTS with a blank line logs an empty text and leaves
                // outputFolder unchanged, because the trimmed path has length 0.
                if (tag.equals("EXISTS") || tag.equals("FILE_START")) {
                    // The line is trimmed a second time here, which yields the same text that was
                    // just logged.
                    String path = StringsKt.trim(line).toString();
                    if (path.length() > 0) {
                        viewModel.outputFolder.setValue(path);
                    }
                }

                result = unit;
        }

        return result;
    }
}
