/*
 * Declares BaseHolder, an abstract class with an empty body.
 */
package app.base;

public abstract class BaseHolder {}
