package unnamed;

/** The check state ({@link VerifyStatus}) of an unpack entry. */
public interface EntryDetail extends CheckState {
}
