package app.device.report;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import vendor.sdk.android.core.services.common.DeviceIds.FieldType;

/**
 * Conversions and sizes shared by the report messages.
 */
public final class ProtoHelper {

    private ProtoHelper() {
    }

    /**
     * The UTF-8 bytes of value, or null for null.
     */
    public static ByteString toByteString(String value) {
        return value == null ? null : ByteString.copyFromUtf8(value);
    }

    /**
     * The body size of an extras entry: the key's index as enum field 1 and the value as bytes
     * field 2.
     */
    public static int identifierSize(FieldType type, String value) {
        return CodedOutputStream.computeEnumSize(1, type.index)
                + CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(value));
    }
}
