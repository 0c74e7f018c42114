package unnamed;

/** The result of verifying a converted file (prod.keys present and verification on). */
public enum VerifyStatus {
    VERIFIED, NOT_CHECKED, FAILED
}
