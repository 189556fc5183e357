package grpc;

/**
 * Holds only static key constants for remote address, local address and SSL session; no instance
 * state.
 */
public abstract class TransportAttributes {

    /**
     * Attribute key for the remote address.
     */
    public static final FacebookGraphRequest.Key REMOTE_ADDR_KEY =
            FacebookGraphRequest.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");

    /**
     * Attribute key for the local address.
     */
    public static final FacebookGraphRequest.Key LOCAL_ADDR_KEY =
            FacebookGraphRequest.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");

    /**
     * Attribute key for the SSL session.
     */
    public static final FacebookGraphRequest.Key SSL_SESSION_KEY =
            FacebookGraphRequest.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
}
