/*
 * Four consent modes as enum constants: two plain kinds and two flexible variants of them.
 */
package app.measurement;

public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
