package app.camera.lifecycle;

// SKELETON: compile-only, issue 6 writes it
public class CameraController {
    public static final Log LOG = new Log();
    public int state;
    public Object callback;
    public Object frame;

    public static String getStateName(CameraController controller) {
        return "";
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public static class Log {
        public void log(int level, Object... parts) {
        }
    }
}
