/*
 * Creates jgraph vertices for Submap and NetElement objects. createCell wraps the object in a
 * GraphCell with one DefaultPort and applies the attribute map from createAtrribute.
 * createAtrribute takes the element's stored position. configPisition either keeps it or, when a
 * coordinate is negative, finds a free grid slot. A new slot is written back to the element and
 * sent to the server through updatePosition. The label is the name for a submap and the IP for any
 * other element.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.Map;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

public class VertexFactory {
	/**
	 * 网管子网container默认大小
	 */
	private static final int SUBMAP_WIDETH = 100;
	private static final int SUBMAP_HEIGHT = 100;

	/**
	 * 网络设备默认大小
	 */

	private static final int NE_WIDETH = 100;
	private static final int NE_HEIHT = 100;

	/**
	 * 网格间距
	 */
	private static final int SUBMAP_INTERVAL = 15;
	private static final int NE_INTERVAL = 15;

	public VertexFactory() {
	}

	public GraphCell createCell(Object object, JGraph graph) {
		GraphCell cell = new GraphCell(object);
		// Create Port
		DefaultPort port = new DefaultPort();
		cell.add(port);
		cell.getAttributes().applyMap(createAtrribute(graph, object));
		return cell;
	}

	public Map createAtrribute(JGraph graph, Object object) {
		Map attribute = new Hashtable();
		Point position = new Point();
		// Any object that is not a Submap is cast to NetElement, so any other type throws
		// ClassCastException.
		if (object instanceof Submap) {
			Submap submap = (Submap) object;
			position.setLocation(submap.getX(), submap.getY());
			// 是否需要重新定位容器
			if (configPisition(graph, position, attribute)) {
				submap.setX((long) position.getX());
				submap.setY((long) position.getY());
				updatePosition(graph, submap);
			}
			// 设置名称
			GraphConstants.setValue(attribute, submap.getName());
		} else {
			NetElement netElment = (NetElement) object;
			position.setLocation(netElment.getX(), netElment.getY());
			// 是否需要重新定位网元
			if (configPisition(graph, position, attribute)) {
				netElment.setX((long) position.getX());
				netElment.setY((long) position.getY());
				updatePosition(graph, netElment);
			}
			// 设置IP
			GraphConstants.setValue(attribute, netElment.getIP());
		}
		// set color
		GraphConstants.setGradientColor(attribute, Color.blue);
		GraphConstants.setBorderColor(attribute, Color.BLUE);
		// set opaque
		GraphConstants.setOpaque(attribute, false);
		// set sizable
		GraphConstants.setSizeable(attribute, false);
		return attribute;
	}

	public boolean configPisition(JGraph graph, Point point, Map attribute) {
		// A negative x or y means the element has no position yet. The search starts at (3,3) and
		// moves right by 115 (100 width plus 15 gap) until no cell lies at that point. After x=693
		// it wraps to x=3 and y moves down by 115. This gives seven columns per row, at x = 3,
		// 118, 233, 348, 463, 578 and 693.
		if (point.getX() < 0 || point.getY() < 0) {
			long x = 3, y = 3;
			int i = 0;
			// Only the single point (x,y) is tested, so a slot counts as free when no cell covers
			// that corner.
			while (graph.getFirstCellForLocation(x, y) != null) {
				x = x + SUBMAP_WIDETH + SUBMAP_INTERVAL;
				i++;
				if (i > 6) {
					y = y + SUBMAP_HEIGHT + SUBMAP_INTERVAL;
					x = 3;
					i = 0;
				}
			}
			GraphConstants.setBounds(attribute, new Rectangle2D.Double(x, y,
					SUBMAP_WIDETH, SUBMAP_HEIGHT));
			point.setLocation(x, y);
			return true;
		} else {
			// Bounds are always 100 by 100, whether the element is a submap or a net element.
			GraphConstants.setBounds(attribute, new Rectangle2D.Double(point
					.getX(), point.getY(), SUBMAP_WIDETH, SUBMAP_HEIGHT));
			return false;
		}

	}

	/**
	 * The element is passed to "updateElementPosition" on a new ResourceManager through the MBean
	 * adaptor. On failure the error is logged, handled and shown as a warning over the graph. The
	 * element keeps the new coordinates already set on it.
	 */
	public void updatePosition(JGraph graph, IElement element) {
		ResourceManager resourceManager = new ResourceManager();
		try {
			// mbean调用
	        MBeanAdaptor.getMBeanAdaptor().invoke(resourceManager, "updateElementPosition",
					new Object[] {element },
					new String[] { "com.pelromex.mcwill.ems.fe.resource.IElement" } //$NON-NLS-1$
);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
			CheckTextUtil.showWarningMSG(graph, e.toString());
		}
	}
}
