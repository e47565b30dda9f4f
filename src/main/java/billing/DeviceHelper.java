package billing;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * All instances are identical and stateless: a success consumer that ignores its value.
 */
public final class DeviceHelper implements Consumer<Object> {
    public static final DeviceHelper LONG_READER = new DeviceHelper();
    public static final DeviceHelper FILE_JSON_READER = new DeviceHelper();
    public static final DeviceHelper BOOLEAN_SINK = new DeviceHelper();
    public static final DeviceHelper COMPONENT_LIST_EXTRACTOR = new DeviceHelper();
    public static final DeviceHelper DEVICE_TYPE_DETECTOR = new DeviceHelper();
    public static final DeviceHelper EXCEPTION_MAPPER = new DeviceHelper();
    public static final DeviceHelper CURSOR_LONG_READER = new DeviceHelper();

    @Override
    public final void accept(Object o) {
        // The value is ignored.
        Boolean flag = (Boolean) o;
    }
}
