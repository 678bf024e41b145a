/*
 * Dialog that shows one front in a FrontInfoPanel for editing or for viewing only. OK validates
 * the panel, builds a new Front from it, copies the original id and parent id onto it and sends it
 * to ResourceManagerModel.updateFront, closing only if that succeeds.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JScrollPane;

public class UpdateFrontFrame extends NormalRecordEdit {

	private IElement obj = null;

	private ElementInfoPanel info = null;

	private Dimension size;
	
	public void initDataEditPanel() {
		setHelpFileName("resource"+File.separator+"front_update.html");
	}

	public void okButtonAction() {
		if (!info.checkInfo()) {
			return;
		}
		// The panel builds a fresh Front, so the id and parent id are copied from the original to
		// make the update target the same element under the same parent.
		Front resource = (Front) info.getElement(false);
		
		try {
			resource.setId(obj.getId());
			resource.setParentID(obj.getParentID());
			updateElement(resource);
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
			// On failure the dialog stays open and keeps the user's edits.
			return;
		}

		this.dispose();
	}

	/**
	 * Reloads the original front into the panel, discarding unsaved edits.
	 */
	public void resetButtonAction() {
		info.setElement(obj);
	}

	public UpdateFrontFrame(Front obj, boolean displayOnly) {
		// Data type 2 marks view-only and 1 marks editing. View-only also switches the panel to
		// display mode and uses a different title, with "[replace]" swapped for the front's
		// display value.
		if (displayOnly) {
			setDataType(2);
		} else {
			setDataType(1);
		}
		this.obj = obj;
		info = new FrontInfoPanel();
		size = new Dimension(400, 250);
		info.setElement(this.obj);
		if (displayOnly) {
			info.setDisplay();
			setTitle(FrameCommon.getProperty("resourcemanagerframe",
					"display_title_4").replaceAll("\\[replace\\]",obj.getDisplayValue()));
		} else {
			setTitle(FrameCommon.getProperty("resourcemanagerframe",
					"updateframe_title_4").replaceAll("\\[replace\\]",obj.getDisplayValue()));
		}
		// Places the info panel, inside a scroll pane, in the centre of dataEditPanel before the
		// size is applied.
		initComponent();
		this.setSize(size);
	}

	public UpdateFrontFrame(Front obj) {
		this(obj, false);
	}

	private void initComponent() {
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(new JScrollPane(info), BorderLayout.CENTER);
	}

	private void updateElement(Front resource) throws Exception {
			ResourceManagerModel.getInstance().updateFront(resource);
	}
}
