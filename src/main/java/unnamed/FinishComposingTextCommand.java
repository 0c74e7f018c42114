/*
 * Ends the current text composition by setting both composition bounds of a TextEditState to -1;
 * since the command carries no data, all instances are equal and share one hash code.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {

    @Override
    public final void apply(TextEditState state) {
        state.compositionStart = -1;
        state.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.kotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

}
