/*
 * Opens the topology view at a fixed root element. After the base actionEvent, it looks up the
 * element with a fixed id through ResourceManagerModel, casts it to Submap and passes it to
 * ResourceTopuFrame.showResouceFrame.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class SubmapTopuFranme extends InterFrame implements InterMainFrame {

	public void actionEvent() {
		super.actionEvent();
		try{
	        ResourceManagerModel model = ResourceManagerModel.getInstance();
	        Submap rootSubmap = (Submap)model.getElement(Long.valueOf(100000000L), 0);
	        ResourceTopuFrame.showResouceFrame(rootSubmap);

		}catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// dispose runs after success and after failure alike, because it sits outside the try
		// block.
		dispose();
	}
}
