/*
 * Abstract subclass of EventListener2 that adds no members of its own.
 */
package app.listener;

public abstract class EventAdapter extends EventListener2
{

}
