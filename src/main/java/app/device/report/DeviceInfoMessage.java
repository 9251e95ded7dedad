/*
 * Writes a device report as one length-delimited protobuf field, number 9, holding the values
 * passed to the constructor plus the build model, manufacturer and product read from
 * android.os.Build each time it is written. writeTo makes two passes over the same fields. It
 * first adds up the encoded size of every field with CodedOutputStream's compute helpers and
 * writes that total as a varint. It then writes the fields in the same order. The sum and the
 * bytes written must agree field for field, since a reader skips exactly that many bytes to reach
 * whatever follows field 9.
 */
package app.device.report;

import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import vendor.sdk.android.core.services.common.DeviceIds.FieldType;

public class DeviceInfoMessage implements Protocol.Message {
    public final int sdkVersion;
    public final int type;
    public final long timestamp;
    public final long duration;
    public final boolean enabled;
    /**
     * writeTo casts each key to FieldType and each value to String, so a map holding any other key
     * or value type fails there with a ClassCastException.
     */
    public final Map extras;
    public final int count;

    public DeviceInfoMessage(Protocol protocol, int sdkVersion, int type, long timestamp, long duration, boolean enabled, Map extras, int count) {
        this.sdkVersion = sdkVersion;
        this.type = type;
        this.timestamp = timestamp;
        this.duration = duration;
        this.enabled = enabled;
        this.extras = extras;
        this.count = count;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int sdkVersion = this.sdkVersion;
        String model = Build.MODEL;
        int type = this.type;
        long timestamp = this.timestamp;
        long duration = this.duration;
        boolean enabled = this.enabled;
        Map extras = this.extras;
        int count = this.count;
        String manufacturer = Build.MANUFACTURER;
        String product = Build.PRODUCT;
        // The size pass checks each of these ByteStrings for null before counting it.
        ByteString modelBytes = ProtoHelper.toByteString(model);
        ByteString productBytes = ProtoHelper.toByteString(product);
        ByteString manufacturerBytes = ProtoHelper.toByteString(manufacturer);
        int modelSize = 0;
        // Tag 9 with wire type 2 marks a length-delimited field, so the varint length written
        // below must come next, before any inner field.
        output.writeTag(9, 2);
        // modelSize is still 0 here, so this is only the enum size of field 3; for example,
        // sdkVersion 30 costs 1 tag byte plus 1 varint byte, or 2 bytes.
        int withSdkVersion = modelSize + CodedOutputStream.computeEnumSize(3, sdkVersion);
        if (modelBytes != null) {
            modelSize = CodedOutputStream.computeBytesSize(4, modelBytes);
        }
        int withType = withSdkVersion + modelSize + CodedOutputStream.computeUInt32Size(5, type);
        // timestamp and duration are uint64 varints, so their size grows with the value: 0 takes
        // one byte after the tag and a negative long takes ten.
        int withTimestamp = withType + CodedOutputStream.computeUInt64Size(6, timestamp);
        int withDuration = withTimestamp + CodedOutputStream.computeUInt64Size(7, duration);
        int size = withDuration + CodedOutputStream.computeBoolSize(10, enabled);
        if (extras != null) {
            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                // Each entry is counted as tag 11, the varint length of its nested message, and
                // the nested bytes themselves; a nested size of 10 adds 1 + 1 + 10 = 12 bytes.
                int entrySize = ProtoHelper.identifierSize((FieldType) entry.getKey(), (String) entry.getValue());
                size += CodedOutputStream.computeTagSize(11) + CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
            }
        }
        // The total also counts field 12 and, when their bytes are non-null, fields 13 and 14;
        // this varint is the length prefix of field 9.
        output.writeRawVarint32(CodedOutputStream.computeUInt32Size(12, count) + size + (manufacturerBytes == null ? 0 : CodedOutputStream.computeBytesSize(13, manufacturerBytes)) + (productBytes == null ? 0 : CodedOutputStream.computeBytesSize(14, productBytes)));
        // The write order mirrors the size pass: 3, 4, 5, 6, 7, 10, each entry of 11, then 12, 13
        // and 14.
        output.writeEnum(3, sdkVersion);
        output.writeBytes(4, modelBytes);
        output.writeUInt32(5, type);
        output.writeUInt64(6, timestamp);
        output.writeUInt64(7, duration);
        output.writeBool(10, enabled);
        if (extras != null) {
            for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                output.writeTag(11, 2);
                // Each extras entry is its own nested message: a varint length prefix (counted above
                // by computeUInt32SizeNoTag), then the key's index as enum field 1 and the value as
                // UTF-8 bytes in field 2.
                output.writeRawVarint32(ProtoHelper.identifierSize((FieldType) entry.getKey(), (String) entry.getValue()));
                output.writeEnum(1, ((FieldType) entry.getKey()).index);
                output.writeBytes(2, ByteString.copyFromUtf8((String) entry.getValue()));
            }
        }
        output.writeUInt32(12, count);
        // Manufacturer and product are written only when non-null, which matches their conditional
        // terms in the length prefix.
        if (manufacturerBytes != null) {
            output.writeBytes(13, manufacturerBytes);
        }
        if (productBytes != null) {
            output.writeBytes(14, productBytes);
        }
    }
}
