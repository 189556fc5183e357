/*
 * Declares AbstractSettings, an abstract class with an empty body.
 */
package app.misc;

public abstract class AbstractSettings {}
