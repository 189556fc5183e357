/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.measurement;

public abstract class AbstractBase
{
}
