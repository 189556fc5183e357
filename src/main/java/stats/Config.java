/*
 * Holds a public version number, which starts at zero until written.
 */
package stats;

public final class Config {
    public int version;

    public Config(StatsListener builder) {
    }
}
