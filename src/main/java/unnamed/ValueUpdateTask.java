/*
 * Forwards each typed value update to the platform builder, after mapping the type and converting
 * the value.
 */
package unnamed;

public class ValueUpdateTask extends BaseTaskHandler {
    public ValueUpdateTask() {}

    @Override
    public void onUpdate(int type, ValueHolder value) {
        PlatformCalls.apply(platformBuilder, TypeIndex.of(type), value.toPlatform());
    }

    public ValueUpdateTask(TaskState state) {
        super(state);
    }
}
