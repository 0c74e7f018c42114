/*
 * Three fixed outcomes of a file check, each usable wherever an EntryDetail is expected.
 */
package unnamed;

/** The result of verifying a converted file (prod.keys present and verification on). */
public enum VerifyStatus implements EntryDetail {
    VERIFIED, NOT_CHECKED, FAILED
}
