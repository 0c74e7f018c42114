package unnamed;

/** The picker's sort options. */
public enum kb1 {
    NAME,
    SIZE,
    DATE,
    TYPE
}
