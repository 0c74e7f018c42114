/*
 * Declares a single operation that maps an mk1 input to a bn1 result.
 */
package unnamed;

public interface LayoutCalculator extends k10 {
    bn1 computeLayout(mk1 input);
}
