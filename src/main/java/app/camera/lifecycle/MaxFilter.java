package app.camera.lifecycle;

/**
 * Accepts a {@link Range} whose first value is at most the limit.
 */
public final class MaxFilter implements Filter {

    public final int limit;

    public MaxFilter(int limit) {
        this.limit = limit;

    }

    @Override
    public boolean accept(Range range) {
        // Inclusive bound: a first value equal to the limit is accepted.
        return range.first <= limit;
    }
}
