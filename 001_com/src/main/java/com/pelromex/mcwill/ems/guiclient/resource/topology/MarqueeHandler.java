/*
 * Turns a left drag between two ports into a stored connection. mousePressed records the first
 * port, mouseDragged draws a rubber-band line and tracks the port under the cursor, and
 * mouseReleased connects the two ports when that port differs from the first, then clears the drag
 * state. A non-null start marks a drag in progress.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.PortView;

/**
 * Draws a connection: a left drag from the port of one vertex to the port of another stores a
 * Connection between the two elements on the server and adds its edge. Other gestures keep the
 * default marquee selection.
 */
public class MarqueeHandler extends BasicMarqueeHandler {

	private ResourceGraph graph;

	/**
	 * port is the port last seen under the cursor; firstPort is where the drag began.
	 */
	private PortView port, firstPort;

	private Point2D start, current;

	public MarqueeHandler(ResourceGraph graph) {
		this.graph = graph;
	}

	/**
	 * Claims a left press on a port so that mousePressed below gets it instead of the default
	 * handling.
	 */
	public boolean isForceMarqueeEvent(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e) && getPortAt(e) != null)
			return true;
		return super.isForceMarqueeEvent(e);
	}

	public void mousePressed(MouseEvent e) {
		port = getPortAt(e);
		if (SwingUtilities.isLeftMouseButton(e) && port != null) {
			firstPort = port;
			start = graph.toScreen(port.getLocation());
			e.consume();
		} else {
			super.mousePressed(e);
		}
	}

	public void mouseDragged(MouseEvent e) {
		if (start != null) {
			// Painting the old line again in XOR mode erases it; on the first drag current is
			// null, so nothing is erased.
			Graphics g = graph.getGraphics();
			paintLine(g);
			port = getPortAt(e);
			current = port != null ? graph.toScreen(port.getLocation()) : graph.snap(e.getPoint());
			paintLine(g);
			e.consume();
		} else {
			super.mouseDragged(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (start != null) {
			// port is the one found on the last drag, so a release with no drag leaves port equal
			// to firstPort and connects nothing.
			if (port != null && firstPort != null && port != firstPort)
				connect((DefaultPort) firstPort.getCell(), (DefaultPort) port.getCell());
			start = null;
			current = null;
			firstPort = null;
			port = null;
			graph.repaint();
			e.consume();
		} else {
			super.mouseReleased(e);
		}
	}

	private void connect(DefaultPort source, DefaultPort target) {
		Object sourceObject = ((GraphCell) ((DefaultGraphCell) source.getParent())).getObject();
		Object targetObject = ((GraphCell) ((DefaultGraphCell) target.getParent())).getObject();
		Connection connection = new Connection();
		connection.setSourceId(((IElement) sourceObject).getId());
		connection.setTargetId(((IElement) targetObject).getId());
		connection.setParentID(graph.getParentID());
		try {
			// The edge is added only after the server stores the connection; on failure the error
			// is logged and shown, and no edge appears.
			ResourceManagerModel.getInstance().addConnection(connection);
			graph.insertEdge(connection, source, target);
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	private PortView getPortAt(MouseEvent e) {
		return graph.getPortViewAt(e.getX(), e.getY());
	}

	private void paintLine(Graphics g) {
		if (start != null && current != null) {
			g.setColor(Color.BLACK);
			g.setXORMode(graph.getBackground());
			g.drawLine((int) start.getX(), (int) start.getY(), (int) current.getX(), (int) current.getY());
		}
	}
}
