/*
 * Converts a raw input value to an int and passes it to the next SuspendBlock, choosing the
 * conversion by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class NumericInputCallback implements SuspendBlock {

    public final int kind;
    public final SuspendBlock next;

    public NumericInputCallback(SuspendBlock suspendBlock, int i) {
        this.kind = i;
        this.next = suspendBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // keeps only the digits and clamps the number to 0..40
                String str = (String) obj;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // If no digits remain, or the digits overflow an int, toIntOrNull gives null and 0
                // is passed on; for example "a4b5" becomes 45, which is clamped to 40.
                Integer parsed = StringsKt.toIntOrNull(sb.toString(), 10);
                next.invoke(RangesKt.coerceIn(parsed != null ? parsed.intValue() : 0, 0, 40));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 treats the input as a Float and rounds it to the nearest
                // int, so 2.5f gives 3.
                next.invoke(MathKt.roundToInt((Float) obj));
                return Unit.INSTANCE;
        }
    }

}
