package app.camera.lifecycle;

// SKELETON: compile-only, issue 6 writes it
public interface Filter {
    boolean accept(Range range);
}
