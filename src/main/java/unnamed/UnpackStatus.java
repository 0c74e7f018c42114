/*
 * Four run states in declared order, so ordinal runs from 0 for Pending to 3 for Failed.
 */
package unnamed;

/** Where one queued file stands in a run. */
public enum UnpackStatus implements EntryStatus {
    Pending, Converting, Completed, Failed
}
