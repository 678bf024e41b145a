/*
 * Stand-in for the event type of a server-push library (nl.justobjects.pushlet) that no registry
 * serves: a data event with a subject and named text fields, as the web client's event sources
 * build them before Dispatcher.multicast.
 */
package nl.justobjects.pushlet.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String subject;

    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    private Event(String subject) {
        this.subject = subject;
    }

    /** A data event for the subject, e.g. "/topPushlet". */
    public static Event createDataEvent(String subject) {
        return new Event(subject);
    }

    /** Sets (or replaces) a field. */
    public synchronized void setField(String name, String value) {
        fields.put(name, value);
    }

    public String getSubject() {
        return subject;
    }

    /** A copy of the fields in the order they were first set. */
    public synchronized Map<String, String> getFields() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, String>(fields));
    }
}
