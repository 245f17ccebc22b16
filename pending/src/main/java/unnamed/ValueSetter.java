package unnamed;

/**
 * Callback that copies the controller's currentValue into the target it receives, reading the
 * value anew on each call.
 */
public final class ValueSetter implements ObjectCallback {

    public final MediaSessionController controller;

    public ValueSetter(MediaSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void invoke(Object target) {
        // A target that is not a ValueTarget fails here with ClassCastException.
        ValueTarget newList = (ValueTarget) target;
        newList.setValue(controller.currentValue);
    }
}
