/*
 * Empty interface used as the parameter type of EventListener2.unregister.
 */
package app.listener;

public interface EventCallback
{
}
