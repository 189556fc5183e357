package callback;

/**
 * Registered once by the other version's MainApplication on CallbackHub. What the original did with
 * it is not in the tree and nothing else names it.
 */
public class ChannelCallback {
}
