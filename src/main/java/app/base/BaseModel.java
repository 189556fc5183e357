/*
 * Declares BaseModel, an abstract class with an empty body.
 */
package app.base;

public abstract class BaseModel {}
