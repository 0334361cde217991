/*
 * Moves a CameraController to started: it sets state 1, runs onStart, sets state 2, and then tells
 * the callback the camera opened, passing the controller's frame.
 */
package app.camera.lifecycle;

public class StartTask implements Runnable {
    public final CameraController controller;

    public StartTask(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraController.LOG.log(1, "Start:", "executing. State:", CameraController
                .getStateName(controller));
        // A state of 1 or 2 means a start is running or done, so a repeated start returns at once.
        if (controller.state >= 1) return;
        // 1 marks starting, 2 marks started
        controller.state = 1;
        CameraController.LOG.log(1, "Start:", "about to call onStart()", CameraController
                .getStateName(controller));
        controller.onStart();
        CameraController.LOG.log(1, "Start:", "returned from onStart().", "Dispatching.", CameraController
                .getStateName(controller));
        controller.state = 2;
        controller.callback.dispatchOnCameraOpened(controller.frame);
    }
}
