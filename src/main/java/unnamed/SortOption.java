/*
 * Four sort keys of the picker, in ordinal order 0 to 3.
 */
package unnamed;

/** The picker's sort options. */
public enum SortOption {
    NAME,
    SIZE,
    DATE,
    TYPE
}
