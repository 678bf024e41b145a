package com.pelromex.mcwill.ems.guiclient.resource.topology;

import org.jgraph.graph.DefaultGraphCell;

/**
 * Vertex of the topology graph that stands for a submap or a network element.
 */
public class GraphCell extends DefaultGraphCell {

	/**
	 * The submap or element this vertex stands for; MarqueeHandler casts it to IElement when
	 * connecting two vertices.
	 */
	private Object object;

	public GraphCell(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public void setOject(Object object) {
		this.object = object;
	}
}
