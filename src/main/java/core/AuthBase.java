/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package core;

public abstract class AuthBase {
    public AuthBase(){}
}
