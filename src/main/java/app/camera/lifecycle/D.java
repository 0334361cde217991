package app.camera.lifecycle;

/**
 * Camera listener: a(jpeg) receives each picture taken, as JPEG bytes.
 */
public abstract class D {
    public abstract void a(byte[] jpeg);
}
