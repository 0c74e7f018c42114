package unnamed;

import kotlin.jvm.functions.Function2;

/** The node setter lambdas ({@link SharedLambda}) under ScreenContentLambda's name. */
@SuppressWarnings("rawtypes")
public interface ComposeLambdas extends Function2 {
    /** The alignment a spaced Column passes on: at the start, as spacedBy does. */
    SharedLambda alignmentLambda = SharedLambda.spacingAlignment;
}
