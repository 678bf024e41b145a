/*
 * Stand-in for the push servlet of a server-push library (nl.justobjects.pushlet) that no registry
 * serves. A browser session subscribes to a subject with GET ?p_subject=/topPushlet and polls the
 * same URL: each reply waits up to p_wait milliseconds (default 20000) and carries the events
 * multicast for the subject since the last poll, one a line, as URL-encoded UTF-8 pairs
 * "p_subject=...&field=value...". The subscription ends with the session or with ?p_event=leave.
 * Init parameter "sources": event source classes (comma-separated) that are activated at start and
 * stopped at the end.
 */
package nl.justobjects.pushlet.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;
import nl.justobjects.pushlet.core.EventSource;

public class Pushlet extends HttpServlet {

    private final List<EventSource> sources = new ArrayList<EventSource>();

    public void init() throws ServletException {
        String names = getInitParameter("sources");
        if (names == null) {
            return;
        }
        for (String name : names.split(",")) {
            if (name.trim().length() == 0) {
                continue;
            }
            try {
                sources.add((EventSource) Class.forName(name.trim()).newInstance());
            } catch (Exception e) {
                throw new ServletException("event source " + name, e);
            }
        }
        // activate may wait for the services it listens to, so it runs beside the container's start
        Thread t = new Thread("pushlet-sources") {
            public void run() {
                for (EventSource s : sources) {
                    s.activate();
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    public void destroy() {
        for (EventSource s : sources) {
            s.stop();
        }
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String subject = req.getParameter("p_subject");
        if (subject == null || subject.length() == 0) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "p_subject missing");
            return;
        }
        HttpSession session = req.getSession(true);
        String key = "pushlet:" + subject;
        if ("leave".equals(req.getParameter("p_event"))) {
            session.removeAttribute(key);
            return;
        }
        Subscription sub;
        synchronized (session) {
            sub = (Subscription) session.getAttribute(key);
            if (sub == null) {
                sub = new Subscription(Dispatcher.getInstance().subscribe(subject));
                session.setAttribute(key, sub);
            }
        }
        long wait = 20000;
        if (req.getParameter("p_wait") != null) {
            wait = Long.parseLong(req.getParameter("p_wait"));
        }
        List<Event> events;
        try {
            events = sub.subscriber.fetch(wait);
        } catch (InterruptedException e) {
            events = new ArrayList<Event>();
        }
        resp.setContentType("text/plain; charset=UTF-8");
        resp.setHeader("Cache-Control", "no-cache");
        PrintWriter out = resp.getWriter();
        for (Event ev : events) {
            StringBuilder line = new StringBuilder("p_subject=").append(URLEncoder.encode(ev.getSubject(), "UTF-8"));
            for (Map.Entry<String, String> f : ev.getFields().entrySet()) {
                line.append('&').append(URLEncoder.encode(f.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(f.getValue()), "UTF-8"));
            }
            out.println(line);
        }
        out.flush();
    }

    /** Ties a subscriber to its session: it ends when the session drops it or expires. */
    static class Subscription implements HttpSessionBindingListener {

        final Dispatcher.Subscriber subscriber;

        Subscription(Dispatcher.Subscriber subscriber) {
            this.subscriber = subscriber;
        }

        public void valueBound(HttpSessionBindingEvent event) {
        }

        public void valueUnbound(HttpSessionBindingEvent event) {
            Dispatcher.getInstance().unsubscribe(subscriber);
        }
    }
}
