/*
 * A runnable that passes its stored event to its handler's handle method when run. Both kind
 * values take the same path, so the kind only tags the instance.
 */
package runnables;

import events.Event;

import handlers.EventHandler;

public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final EventHandler target;
    public final Event argument;


    public DispatchRunnable(EventHandler target, Event argument, int kind)
    {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run()
    {
        // A null target is not checked at construction, so it throws NullPointerException here
        // when run is called.
        switch (kind)
        {
            case 0:
            {
                target.handle(argument);
                break;
            }
            default:
            {
                target.handle(argument);
            }
        }
    }
}
