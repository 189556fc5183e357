/*
 * Abstract class that declares no fields, methods or constructors.
 */
package app.base;

public abstract class Base {
}
