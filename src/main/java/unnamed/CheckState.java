/*
 * Exposes only the ordinal, so callers branch on 0, 1 or 2.
 */
package unnamed;

/** A converted file's check (verification) state: {@link VerifyStatus}, by ordinal (0 checked, 1 not checked, 2 failed). */
public interface CheckState {
    int ordinal();
}
