/*
 * Contract for mapping and clamping indices, seeking frames by long offset, sizes and current
 * value.
 */
package unnamed;

public interface FrameSeeker {
    int mapIndexForward(int index);

    int mapIndexBack(int offset);

    int clampIndex(int index);

    FrameData seekFrame(long offset);

    int sizeOf(int index);

    Object currentValue();
}
