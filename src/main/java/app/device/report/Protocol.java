package app.device.report;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * The report protocol: each message writes itself to a protobuf stream.
 */
public class Protocol {

    public interface Message {
        void writeTo(CodedOutputStream output) throws IOException;
    }
}
