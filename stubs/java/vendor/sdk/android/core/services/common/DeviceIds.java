// Stand-in for the device-identifier SDK class vendor.sdk.android.core.services.common.DeviceIds,
// which no registry serves; written for this app from its callers.
package vendor.sdk.android.core.services.common;

/** Kinds of device identifier, each with the index it is reported under. */
public final class DeviceIds {

    private DeviceIds() {
    }

    public enum FieldType {
        DEVICE_ID(1),
        INSTALL_ID(2),
        ANDROID_ID(3);

        public final int index;

        FieldType(int index) {
            this.index = index;
        }
    }
}
