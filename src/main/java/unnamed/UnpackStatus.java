package unnamed;

/** Where one queued file stands in a run. */
public enum UnpackStatus {
    Pending, Converting, Completed, Failed
}
