/*
 * A stateless marker accepted as OutlinedTextFields.a's keyboard-options argument.
 */
package unnamed;

/** KeyboardOptions for a number field (NumberKeyboardOptions(123)). */
public final class NumberKeyboardOptions {
    public NumberKeyboardOptions(int flags) {
    }
}
