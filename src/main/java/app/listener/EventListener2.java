/*
 * Abstract GraphRequestHelper base whose register and unregister methods have empty bodies, so
 * subclasses inherit no-op behaviour.
 */
package app.listener;

import app.events.EventSource;

abstract public class EventListener2 implements GraphRequestHelper
{
    public void register(EventSource r)
    {

    }
    public void unregister(EventCallback r)
    {

    }
}
