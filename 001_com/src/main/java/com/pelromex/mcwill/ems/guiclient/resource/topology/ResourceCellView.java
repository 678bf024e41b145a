package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Color;
import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexView;

/**
 * View of a topology vertex, drawn by ResourceVertexRenderer with the icon of its submap or
 * network element; an element in alarm gets a red label.
 */
public class ResourceCellView extends VertexView {

	/**
	 * A single renderer is shared by all vertex views.
	 */
	private static final ResourceVertexRenderer renderer = new ResourceVertexRenderer();

	public ResourceCellView(Object cell) {
		super(cell);
		updateCell();
	}

	public CellViewRenderer getRenderer() {
		return renderer;
	}

	/**
	 * Sets the icon again and, for a network element, the label colour from its alarm state.
	 */
	public void updateCell() {
		// Views of other cells keep their attributes unchanged.
		if (!(getCell() instanceof GraphCell))
			return;
		Object object = ((GraphCell) getCell()).getObject();
		Map map = new Hashtable();
		if (object instanceof Submap) {
			GraphConstants.setIcon(map, APImageIcon.createImage("images" + File.separator + "networktreeicon.GIF"));
		} else if (object instanceof NetElement) {
			GraphConstants.setIcon(map, APImageIcon.createImage("images" + File.separator + "nodetreeicon.GIF"));
			boolean inAlarm = false;
			try {
				// Each update makes a call to the server for this element.
				inAlarm = ((Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "isBtsInAlarm",
						new Object[] { ((NetElement) object).getId() }, new String[] { "java.lang.Long" })).booleanValue();
			} catch (Exception e) {
				// A failed query is only logged, and the label is then drawn black as if the
				// element were not in alarm.
				ClientConst.resourceLogger.info(e);
			}
			GraphConstants.setForeground(map, inAlarm ? Color.RED : Color.BLACK);
		}
		// Only the keys set in map change; the other attributes of the view stay as they were.
		getAttributes().applyMap(map);
	}
}
