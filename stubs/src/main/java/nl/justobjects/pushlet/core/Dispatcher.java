/*
 * Stand-in for the dispatcher of a server-push library (nl.justobjects.pushlet) that no registry
 * serves: it hands each event multicast by the server side to every subscriber whose subject is the
 * event's subject or a parent of it ("/a" receives "/a" and "/a/b"). Browser sessions subscribe
 * through the push servlet (nl.justobjects.pushlet.servlet.Pushlet), which fetches their events.
 */
package nl.justobjects.pushlet.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Dispatcher {

    private static final Dispatcher instance = new Dispatcher();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();

    private Dispatcher() {
    }

    public static Dispatcher getInstance() {
        return instance;
    }

    /** Queues the event for every subscriber of its subject. */
    public void multicast(Event event) {
        for (Subscriber s : subscribers) {
            if (s.matches(event.getSubject())) {
                s.queue.offer(event);
            }
        }
    }

    public Subscriber subscribe(String subject) {
        Subscriber s = new Subscriber(subject);
        subscribers.add(s);
        return s;
    }

    public void unsubscribe(Subscriber s) {
        subscribers.remove(s);
    }

    /** One subscription: the events multicast for its subject since the last fetch. */
    public static class Subscriber {

        private final String subject;

        private final LinkedBlockingQueue<Event> queue = new LinkedBlockingQueue<Event>();

        Subscriber(String subject) {
            this.subject = subject;
        }

        public String getSubject() {
            return subject;
        }

        boolean matches(String eventSubject) {
            return eventSubject != null && (eventSubject.equals(subject)
                    || eventSubject.startsWith(subject.endsWith("/") ? subject : subject + "/"));
        }

        /** Waits up to the timeout for a first event, then takes all the queued ones. */
        public List<Event> fetch(long timeoutMillis) throws InterruptedException {
            List<Event> events = new ArrayList<Event>();
            Event first = queue.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (first != null) {
                events.add(first);
                queue.drainTo(events);
            }
            return events;
        }
    }
}
