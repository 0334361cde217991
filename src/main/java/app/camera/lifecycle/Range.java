package app.camera.lifecycle;

// SKELETON: compile-only, issue 6 writes it
public class Range {
    public int first;
    public int second;
}
