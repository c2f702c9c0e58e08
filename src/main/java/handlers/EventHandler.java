/*
 * Receives one Event per call; DispatchRunnable hands its event here.
 */
package handlers;

import events.Event;

public interface EventHandler
{
    void handle(Event event);
}
