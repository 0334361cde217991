package app.camera.lifecycle;

// SKELETON: compile-only, issue 6 writes it
public abstract class D {
    public void a(byte[] data) {
    }
}
