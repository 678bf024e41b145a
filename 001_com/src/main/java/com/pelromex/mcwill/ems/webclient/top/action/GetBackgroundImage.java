/*
 * Fetches a submap's background image as bytes through GetResource "getSubmapBackImage", using the
 * id of the Submap at index 1. ImageUtil then converts the bytes to an ImageIcon. Success returns
 * ["0", icon], and any exception, including one from the conversion, returns ["1", message].
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;

import java.util.ArrayList;

import javax.swing.ImageIcon;

public class GetBackgroundImage extends TopAction {

	public GetBackgroundImage() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

		Submap tmpMap = (Submap)param.get(1);
		this.sessionID = (String)param.get(2); 

		ImageIcon resultL = null;
		try {
			GetResource gs = new GetResource();
			Object[] paraObjects = new Object[] { tmpMap.getId(), sessionID };
			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			byte[] resultTmp = (byte[]) mba.invokeSecurity(gs,
					"getSubmapBackImage", paraObjects, paraTypes);

            // The conversion sits inside the try block, so a failure to turn the bytes into an
            // image is reported as a "1" result, just like a failed remote call.
            resultL = ImageUtil.byteToImage(resultTmp);
		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		result.add(resultL);
		return result;
	}

}
