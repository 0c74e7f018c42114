/*
 * Turns raw text-field input into a bounded whole number and passes it to the wrapped callback.
 */
package unnamed;

import kotlin.Unit;

/** A number field's onValueChange: keeps the digits, caps them at 0..40 and hands the number on (empty is 0). */
public final class NumberFieldInput implements p50 {
    private final p50 onChange;

    public NumberFieldInput(p50 onChange, int kind) {
        this.onChange = onChange;
    }

    @Override
    public Object i(Object text) {
        String digits = ((String) text).replaceAll("[^0-9]", "");
        // Only the first nine digits are parsed, so parsing stays within long range; e.g. "4a5"
        // gives 45, capped to 40.
        int value = digits.isEmpty() ? 0 : (int) Math.min(40L, Long.parseLong(digits.length() > 9 ? digits.substring(0, 9) : digits));
        onChange.i(value);
        return Unit.INSTANCE;
    }
}
