package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.BufferedSource;
import okio.ByteString;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Each nextFrame call reads one frame and reports it to the Handler. Under HTTP/2 the connection
 * preface comes before the first frame.
 */
public interface Http2Reader extends Closeable {
    /**
     * Read and handle a single frame.
     */
    boolean nextFrame(Handler handler) throws IOException;
    /**
     * Reads the connection preface.
     */
    void readConnectionPreface() throws IOException;

    /**
     * One callback per HTTP/2 frame type. Under HTTP/2, stream id 0 refers to the whole
     * connection, for example in windowUpdate.
     */
    interface Handler {
        /**
         * Handle data
         */
        void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException;

        /**
         * Receive a settings frame.
         */
        void settings(boolean clearPrevious, Settings settings);

        /**
         * Receive a ping frame.
         */
        public void ping(boolean reply, int payload1, int payload2);

        /**
         * Receive a goaway frame
         */
        void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

        /**
         * Receive a window_update frame
         */
        void windowUpdate(int streamId, long windowSizeIncrement);

        /**
         * Receive a headers frame.
         */
        void headers(boolean ready, boolean inFinished, int streamId,
                     int associatedStreamId, List<Header> headerBlock, Settings settings);

        /**
         * Receive a push promise frame.
         */
        void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

        /**
         * Receive a rst stream frame
         */
        void rstStream(int streamId, ErrorCode errorCode);

        /**
         * Receive a priority frame
         */
        void priority(int streamId, int streamDependency, int weight, boolean exclusive);

        /**
         * Receive a settings ack
         */
        void ackSettings();
    }
}
