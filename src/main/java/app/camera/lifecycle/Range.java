package app.camera.lifecycle;

/**
 * A pair of values that the filters check.
 */
public class Range {
    public int first;
    public int second;
}
