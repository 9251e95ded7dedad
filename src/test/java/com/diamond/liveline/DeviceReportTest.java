/*
 * Writes a DeviceInfoMessage through a protobuf CodedOutputStream and reads the bytes back field
 * by field with CodedInputStream. writtenBody checks the outer envelope, a length-delimited field
 * 9 whose length covers every byte after it, and hands back a stream positioned at the inner
 * fields. The first test decodes each field number by its expected wire type, with field 11 as one
 * nested message per extra. The second test checks that a report without extras writes no field 11
 * and still ends with field 14.
 */
package com.diamond.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.device.report.DeviceInfoMessage;
import app.device.report.Protocol;
import vendor.sdk.android.core.services.common.DeviceIds.FieldType;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {

    @Test
    public void reportIsOneLengthDelimitedMessageThatParsesBack() throws Exception {
        // The manufacturer is null here so the assert on field 13 can check that it is left out.
        ShadowBuild.setManufacturer(null);
        Map<FieldType, String> extras = new LinkedHashMap<>();
        extras.put(FieldType.DEVICE_ID, "device-42");
        // Non-ASCII text makes the UTF-8 byte count differ from the char count, so the length
        // prefixes must count bytes; readStringRequireUtf8 also rejects invalid UTF-8.
        extras.put(FieldType.INSTALL_ID, "ünïcode install");
        // The asserts below map these values: 34 to field 3, 2 to field 5, the two longs to fields
        // 6 and 7, true to field 10 and 7 to field 12.
        CodedInputStream input = writtenBody(new DeviceInfoMessage(new Protocol(), 34, 2, 1_700_000_000_000L, 300_000L, true, extras, 7));
        Map<Integer, Object> fields = new HashMap<>();
        Map<Integer, String> readExtras = new LinkedHashMap<>();
        int tag;
        // readTag returns 0 at the end of input, which ends the loop.
        while ((tag = input.readTag()) != 0) {
            int field = WireFormat.getTagFieldNumber(tag);
            // Each field 11 is a nested message: pushLimit confines reads to its length, so
            // isAtEnd proves it holds exactly an enum field 1 and a string field 2, and popLimit
            // restores the outer limit.
            if (field == 11) {
                int end = input.pushLimit(input.readRawVarint32());
                assertEquals(tag(1, WireFormat.WIRETYPE_VARINT), input.readTag());
                int index = input.readEnum();
                assertEquals(tag(2, WireFormat.WIRETYPE_LENGTH_DELIMITED), input.readTag());
                readExtras.put(index, input.readStringRequireUtf8());
                assertTrue(input.isAtEnd());
                input.popLimit(end);
            } else if (field == 4 || field == 13 || field == 14) {
                fields.put(field, input.readStringRequireUtf8());
            } else if (field == 10) {
                fields.put(field, input.readBool());
            } else {
                fields.put(field, input.readUInt64());
            }
        }
        assertEquals(34L, fields.get(3));
        assertEquals(Build.MODEL, fields.get(4));
        assertEquals(2L, fields.get(5));
        assertEquals(1_700_000_000_000L, fields.get(6));
        assertEquals(300_000L, fields.get(7));
        assertEquals(true, fields.get(10));
        assertEquals(7L, fields.get(12));
        assertFalse("a null manufacturer is left out", fields.containsKey(13));
        assertEquals(Build.PRODUCT, fields.get(14));
        // Extras come back keyed by the enum number: DEVICE_ID as 1 and INSTALL_ID as 2.
        assertEquals("device-42", readExtras.get(1));
        assertEquals("ünïcode install", readExtras.get(2));
    }

    @Test
    public void reportWithoutExtrasIsWrittenWhole() throws Exception {
        // Null extras must produce no field 11 at all.
        CodedInputStream input = writtenBody(new DeviceInfoMessage(new Protocol(), 34, 2, 1L, 2L, false, null, 7));
        int tag = 0;
        // skipField consumes a field of any wire type, so after the loop tag holds the last tag
        // read.
        while (!input.isAtEnd()) {
            tag = input.readTag();
            assertTrue(WireFormat.getTagFieldNumber(tag) != 11);
            input.skipField(tag);
        }
        // A last tag of field 14 shows the message was written through to its final field.
        assertEquals(tag(14, WireFormat.WIRETYPE_LENGTH_DELIMITED), tag);
    }

    /** Writes the message and reads its tag and length prefix, which must count every byte after it. */
    private static CodedInputStream writtenBody(DeviceInfoMessage message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        message.writeTo(output);
        output.flush();
        CodedInputStream input = CodedInputStream.newInstance(bytes.toByteArray());
        // Field 9, length-delimited, wraps the whole report.
        assertEquals(tag(9, WireFormat.WIRETYPE_LENGTH_DELIMITED), input.readTag());
        int length = input.readRawVarint32();
        // getTotalBytesRead counts the tag and the length varint, so the length must equal every
        // remaining byte; for example, a 60-byte buffer with a 1-byte tag and a 1-byte length
        // needs length 58.
        assertEquals(bytes.size() - input.getTotalBytesRead(), length);
        return input;
    }

    /**
     * A protobuf tag is the field number shifted left three bits, ORed with the wire type; field
     * 9, length-delimited (2), gives 72 | 2 = 74.
     */
    private static int tag(int field, int wireType) {
        return field << 3 | wireType;
    }
}
