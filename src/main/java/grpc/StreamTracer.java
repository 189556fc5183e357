package grpc;

import io.grpc.Status;

/**
 * Every hook is an empty no-op, so subclasses override only the events they record. Nothing here
 * checks seqNo order or size values; negative or repeated numbers pass through unchanged.
 */
public abstract class StreamTracer {

    /**
     * Record a stream event that the stream has closed.
     */
    public void streamClosed(Status status) {
    }

    /**
     * Record a stream event that an outbound message has been sent.
     *
     * @param seqNo the sequential value of the message in the stream.
     */
    public void outboundMessageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    }

    /**
     * Record a stream event that an inbound message has been received.
     *
     * @param seqNo the sequential value of the message in the stream.
     */
    public void inboundMessage(int seqNo) {
    }

    /**
     * Record a stream event that an inbound message has been read.
     *
     * @param seqNo the sequential value of the message in the stream.
     */
    public void inboundMessageRead(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    }

    /**
     * Record a stream event for an outbound message.
     *
     * @param seqNo the sequential value of the message in the stream.
     */
    public void outboundMessage(int seqNo) {
    }

    /**
     * Outbound uncompressed size.
     */
    public void outboundUncompressedSize(long bytes) {
    }

    /**
     * Outbound wire size.
     */
    public void outboundWireSize(long bytes) {
    }

    /**
     * Inbound uncompressed size.
     */
    public void inboundUncompressedSize(long bytes) {
    }

    /**
     * Inbound wire size.
     */
    public void inboundWireSize(long bytes) {
    }
}
