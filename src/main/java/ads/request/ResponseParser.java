/*
 * Empty abstract base that requesters return as their response callback type.
 */
package ads.request;

public abstract class ResponseParser {
}
