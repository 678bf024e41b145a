/*
 * Adds a submap from command options: it checks that the parent submap exists and does not already
 * hold net elements, creates the submap under it, and can also store a background image for it.
 * Each failed check appends a message to the result and returns early. The background image is
 * checked and read before the submap is added, then attached afterwards using the id that
 * addElement returned.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;

import java.io.File;
import java.util.List;

import javax.swing.ImageIcon;

public class AddSubmapAction extends CLIAbstractAction {
	private String name = "";
	private String parentID = "";
	private String description = "";

	private String bgImage = "";
	
	public AddSubmapAction(CLIDataModel data) {
		super(data);
	}

	protected void actionExec() {

		Submap submap = new Submap();
		submap.setName(name);
		
		// An empty or non-numeric parentID makes new Long throw NumberFormatException, which the
		// catch below reports through manageException before anything is created.
		try {
			// check parent
			Submap parent = (Submap) ResourceManagerModel.getInstance()
					.getElement(new Long(parentID), 0);
			if (parent == null) {
				result.append(CLIMainFrameProUtil.getProperty("checkmessage",
						"cliparentnull"));
				return;
			}

			// check parent type!!
			GetResource getResource = new GetResource();
			List children = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
					getResource, "getChildrenOfSubmap",
					new Object[] { new Long(parentID) },
					new String[] { "java.lang.Long" });

			// Only the first child is inspected: a parent with no children accepts the new submap,
			// and a parent whose first child is a NetElement is refused.
			if (children.size() != 0 && children.get(0) instanceof NetElement) {
				result.append(CLIMainFrameProUtil.getProperty(
						"checkmessage", "submaptypeerror"));
				return;
			}
		} catch (Exception e) {
			manageException(e);
			return;
		}

		submap.setParentID(new Long(parentID));
		submap.setDesc(description);
		
		byte[] image1 = null;
		String id = "";
		try {
			// A blank or whitespace-only bgImage means no background, so the submap is added
			// without an image.
			if("".equals(bgImage.trim()))
				id = ResourceManagerModel.getInstance().addElement(submap);
			else {
				if(!checkBGImage())
					return;
				// The image bytes are read before addElement, so a failure here ends the action
				// before any submap exists; if updateSubmapBackImage throws, the submap has
				// already been added.
				image1 = ImageUtil.imageToByte(new ImageIcon(bgImage));
				
				id = ResourceManagerModel.getInstance().addElement(submap);
				
				ResourceManagerModel.getInstance().updateSubmapBackImage(Long.valueOf(id), image1);
			}
		} catch (Exception e) {
			manageException(e);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("addSubmapSuc") + id);
	}

	/**
	 * @param description
	 *            The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param parentID
	 *            The parentID to set.
	 */
	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public void setBgImage(String Image) {
		bgImage = Image;
	}
	/**
	 * Returns false, with a message appended to the result, when the path lacks an accepted image
	 * extension or names no existing regular file; it also overwrites bgImage with its trimmed
	 * value. For example, " maps/Site.PNG " becomes "maps/Site.PNG", passes the ".png" test, and
	 * must then exist as a file.
	 */
	private boolean checkBGImage() {
		boolean res = true;
		// The extension test ignores case; the file test and the later image load use the trimmed
		// path as given.
		bgImage = bgImage.trim();
		String lowerPath = bgImage.toLowerCase();
		if (!lowerPath.endsWith(".jpg") && !lowerPath.endsWith(".jpeg")
				&& !lowerPath.endsWith(".gif") && !lowerPath.endsWith(".png")) {
			result.append(
					CLIMainFrameProUtil.getProperty("addsubmapframe",
							"image_errorpic"));
			res = false;
			return res;
		}
		File imageFile = new File(bgImage);
		if (!imageFile.exists() || !imageFile.isFile()) {
			result.append(CLIMainFrameProUtil.getProperty("bgImageNull"));
			res = false;
			return res;
		}
		return res;
	}
}
