package app.base;

/**
 * Empty abstract type whose value the Builder constructor ignores.
 */
public abstract class SplitRequestBase {
}
