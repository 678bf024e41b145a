/*
 * Stand-in for the event-source type of a server-push library (nl.justobjects.pushlet) that no
 * registry serves: what the web client's event sources implement. The push servlet
 * (nl.justobjects.pushlet.servlet.Pushlet) activates the sources it is given and stops them.
 */
package nl.justobjects.pushlet.core;

/** A server-side producer of events; it multicasts them through the Dispatcher while active. */
public interface EventSource {

    /** Starts producing events. */
    void activate();

    /** Stops producing events for a while; activate starts again. */
    void passivate();

    /** Ends the source for good and lets go of what it listens to. */
    void stop();
}
