/*
 * Exposes two UnpackStatus values through a shared interface.
 */
package unnamed;

/** Where an unpack entry stands: {@link UnpackStatus} (0 Pending, 1 Converting, 2 Completed, 3 Failed). */
public interface EntryStatus {
    EntryStatus Pending = UnpackStatus.Pending;
    EntryStatus Completed = UnpackStatus.Completed;

    int ordinal();
}
