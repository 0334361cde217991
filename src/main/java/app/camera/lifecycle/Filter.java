package app.camera.lifecycle;

/**
 * Tells whether a {@link Range} passes.
 */
public interface Filter {
    boolean accept(Range range);
}
