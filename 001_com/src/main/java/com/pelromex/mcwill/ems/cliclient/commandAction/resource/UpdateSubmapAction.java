/*
 * Edits a submap from command options. actionExec fetches it by id under type code 0 and copies a
 * non-empty name and description. When a background image path is given, it validates the path
 * with checkBGImage, uploads the image bytes with updateSubmapBackImage, then saves the submap
 * with updateElement. getOptionsInfo publishes the current name and description as the
 * before-options map.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.swing.ImageUtil;

import java.io.File;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class UpdateSubmapAction extends CLIAbstractAction {
	private String id;

	private String name = "";

	private String description = "";

	private String bgImage = "";

	public UpdateSubmapAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		try {
			Submap submap = (Submap) ResourceManagerModel.getInstance()
					.getElement(new Long(id), 0);
			if (null == submap) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotSubmap"));
				return;
			}

			// name and description default to "", so an option left unset keeps the stored value.
			if (!"".equals(name)) {
				submap.setName(name);
			}
			if (!"".equals(description)) {
				submap.setDesc(description);
			}
			// Trimmed for this test, so a path of only spaces counts as no image, and only the
			// submap fields are saved.
			if ("".equals(bgImage.trim())) {
				ResourceManagerModel.getInstance().updateElement(submap);
			} else {
				// When checkBGImage returns false it has already appended its error text; the
				// return then skips both saves and the success message, so name and description
				// changes are dropped too.
				if (checkBGImage()) {
					ImageIcon bgImageIcon = new ImageIcon(bgImage);
					// ImageIcon loads the file at the checked path, and ImageUtil.imageToByte
					// produces the bytes passed to updateSubmapBackImage.
					byte[] bgImageBytes = ImageUtil.imageToByte(bgImageIcon);

					// The image is saved before the submap fields, so if updateSubmapBackImage
					// throws, updateElement is not reached.
					ResourceManagerModel.getInstance().updateSubmapBackImage(
							new Long(this.id), bgImageBytes);
					
					ResourceManagerModel.getInstance().updateElement(submap);

				} else {
					return;
				}
			}

		} catch (Exception e) {
			manageException(e);
			return;
		}

		result.append(CLIMainFrameProUtil.getProperty("updateSubmapSuc"));
	}

	public String getOptionsInfo() throws Exception {

		Submap submap = (Submap) ResourceManagerModel.getInstance().getElement(
				new Long(id), 0);
		if (null == submap) {
			return CLIMainFrameProUtil.getProperty("hasNotSubmap");
		}
		HashMap map = new HashMap();
		map.put("name", submap.getName());
		// Only name and description go into the map; no current background image is reported.
		map.put("description", submap.getDesc());
		model.setBeforeOptions(map);

		return "";
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	private boolean checkBGImage() {

		// Trimmed in place, so the File check here and the ImageIcon in actionExec both use the
		// trimmed path.
		bgImage = bgImage.trim();
		// extension check is case-insensitive, the path itself keeps its case
		String lowerName = bgImage.toLowerCase();

		// For example, "Map.PNG" passes this test, while "map.bmp" fails and appends the
		// image_errorpic message.
		if (!(lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg")
				|| lowerName.endsWith(".gif") || lowerName.endsWith(".png"))) {
			result.append(CLIMainFrameProUtil.getProperty("addsubmapframe",
					"image_errorpic"));
			return false;
		}
		File file = new File(bgImage);
		// The path must name an existing regular file; a directory whose name ends in ".png" fails
		// here and appends bgImageNull.
		if (file.exists() && file.isFile()) {
			return true;
		}
		result
				.append(CLIMainFrameProUtil.getProperty("bgImageNull"));
		return false;
	}

}
