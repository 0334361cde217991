/*
 * Counterpart of StartTask: it sets state -1, runs onStop, sets state 0, and dispatches a
 * camera-closed event.
 */
package app.camera.lifecycle;

public class StopTask implements Runnable {
    public final CameraController controller;

    public StopTask(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraController.LOG.log(1, "Stop:", "executing. State:", CameraController
                .getStateName(controller));
        // A state of 0 or below means stopped or stopping, so a repeated stop returns early; a
        // state of -1, for example, skips everything.
        if (controller.state <= 0) return;
        // -1 marks stopping, 0 marks stopped
        controller.state = -1;
        CameraController.LOG.log(1, "Stop:", "about to call onStop()");
        controller.onStop();
        CameraController.LOG.log(1, "Stop:", "returned from onStop().", "Dispatching.");
        controller.state = 0;
        controller.callback.dispatchOnCameraClosed();
    }
}
