package app.camera.lifecycle;

/**
 * Accepts a {@link Range} whose second value is at most the limit.
 */
public final class MaxSecondaryFilter implements Filter {

    public final int limit;

    public MaxSecondaryFilter(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean accept(Range range) {
        // Only the second value is checked; equal to the limit passes.
        return range.second <= limit;
    }
}
