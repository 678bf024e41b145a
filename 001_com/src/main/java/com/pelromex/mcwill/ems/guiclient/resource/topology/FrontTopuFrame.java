/*
 * Fetches one submap from the shared ResourceManagerModel while the frame is being built and
 * passes it to ResourceTopuFrame; if the lookup throws, the exception is logged and construction
 * fails.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * Topology of the front servers: the submap 100000002, shown in one shared window.
 */
public class FrontTopuFrame extends ResourceTopuFrame implements InterMainFrame {

	public FrontTopuFrame() {
		super(getFrontSubmap());
	}

	/**
	 * Static because it runs inside the super call, before the instance exists.
	 */
	private static Submap getFrontSubmap() {
		try {
			return (Submap) ResourceManagerModel.getInstance().getElement(Long.valueOf(100000002L), 0);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			throw new IllegalStateException(e.toString());
		}
	}
}
