/*
 * Empty interface that declares no methods, so implementing it only marks a type.
 */
package glide;

public interface GlideComponent {}
