package app.base;

/**
 * Empty abstract type that SplitInstallRequest's constructor accepts and ignores.
 */
public abstract class SplitRequestSeed {
}
