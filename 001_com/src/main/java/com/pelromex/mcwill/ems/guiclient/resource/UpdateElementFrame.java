/*
 * Opens a dialog that shows or edits one resource element, such as a submap, network element, CPE,
 * front, repeater or zone. The constructor picks an info panel by element type code, fills it from
 * the element, lays it out through initDataEditPanel and sets the title. okButtonAction reads the
 * edited values back from the panel, keeps the original ID and parent, and sends them through
 * updateElement, which calls the ResourceManagerModel method matching the type. Display mode only
 * shows the values and closes on OK.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.CPEInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.front.FrontInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.submap.SubmapInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.submap.ZoneResInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.topology.GraphCell;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UpdateElementFrame extends NormalRecordEdit {

	private static final long serialVersionUID = -8821049703879302923L;

	/**
	 * True in read-only display mode: OK only closes the dialog and no help page is set.
	 */
	private boolean isDisplay = false;

	private final int NE = 1;

	/**
	 * Holds the element type code, except that 3 (network element) is stored as NE, i.e. 1. It is
	 * used in the title property keys and to spot submaps in updateElement.
	 */
	private int type = -1;

	private IElement obj;

	private ElementInfoPanel info = null;

	private ResourceTree tree;

	public UpdateElementFrame(IElement element, boolean b) {
		isDisplay = b;
		// Passed to the base editor: 2 when only displaying, 1 when editing.
		if (b) {
			this.setDataType(2);
		} else {
			this.setDataType(1);
		}
		obj = element;
		type = element.getElementType();
		System.out.println(obj.getDisplayValue() + "," + obj.getElementType() + "," + obj.getStatus() + ","
				+ obj.getId() + "," + obj.getParentID() + "," + obj.getTimeStamp());
		// Type codes and their panels: 0 submap, 2 CPE, 3 network element, 4 front, 5 repeater, 6
		// zone. A help page is attached only when editing.
		switch (element.getElementType()) {
		case 0:
			info = new SubmapInfoPanel();
			if (!b)
				this.setHelpFileName("resource" + File.separator + "updatesubmap.html");
			break;
		case 3:
			type = NE;
			info = new NetElementInfoPanel();
			if (!b)
				this.setHelpFileName("resource" + File.separator + "updatebts.html");
			break;
		case 2:
			info = new CPEInfoPanel();
			if (!b)
				this.setHelpFileName("resource" + File.separator + "updatecpe.html");
			break;
		case 4:
			info = new FrontInfoPanel();
			if (!b)
				this.setHelpFileName("resource" + File.separator + "front_update.html");
			break;
		case 5:
			info = new RPTInfoPanel();
			if (!b)
				this.setHelpFileName("resource" + File.separator + "updaterepeater.html");
			break;
		case 6:
			// Only the zone panel is given the inherited dataEditPanel.
			info = new ZoneResInfoPanel(dataEditPanel);
			if (!b)
				this.setHelpFileName("resource" + File.separator + "updatesubmap.html");
			break;
		}
		// The panel is filled from the original element before layout. Display mode then switches
		// it to showing only.
		info.setElement(obj);
		if (b) {
			info.setDisplay();
		}
		initDataEditPanel();
		if (!b) {
			// The title comes from the property "updateframe_title_" plus type, with "[replace]"
			// swapped for the element's display value. A network element therefore uses key
			// updateframe_title_1.
			setTitle(FrameCommon.getNoneNullProperty("resourcemanagerframe", "updateframe_title_" + type, null)
					.replaceAll("\\[replace\\]", element.getDisplayValue()));
		} else {
			setTitle(FrameCommon.getNoneNullProperty("resourcemanagerframe", "display_title_" + type, null).replaceAll(
					"\\[replace\\]", element.getDisplayValue()));
			if (element instanceof BTS) {
				// A BTS with a non-zero parent NE ID is flagged on the panel as a module BTS and
				// uses the display_title2_ key instead.
				if (((BTS) element).getParentNeid().longValue() != 0L) {
					((NetElementInfoPanel) info).setModuleBts((BTS) element);
					setTitle(FrameCommon.getNoneNullProperty("resourcemanagerframe", "display_title2_" + type, null)
							.replaceAll("\\[replace\\]", element.getDisplayValue()));
				}
			}
		}
	}

	public UpdateElementFrame(IElement element) {
		this(element, false);
	}

	public UpdateElementFrame(GraphCell gc) {
		this((IElement) gc.getObject());
	}

	private void updateElement(IElement element) throws Exception {
		// Dispatches on the edited element's own type code, so the right model call and cast are
		// used.
		if (element.getElementType() == 4) {
			ResourceManagerModel.getInstance().updateFront((Front) element);
		} else if (element.getElementType() == 2) {
			int res = ResourceManagerModel.getInstance().updateCPE((CPE) element);
			// For CPE and repeater updates, return code 0 shows a success message and -1 shows a
			// different one. Any other code shows nothing.
			if (res == 0) {
				new MessageFrame().setMessage(2, FrameCommon.getProperty("resourcemanagerframe",
						"updateprofileie_suc"));
			} else if (res == -1) {
				new MessageFrame().setMessage(2, FrameCommon.getProperty("resourcemanagerframe",
						"updateprofileie_pri"));
			}
		} else if (element.getElementType() == 5) {
			int ret = ResourceManagerModel.getInstance().updateRpt((TConfRpt) element);
			if (ret == 0) {
				new MessageFrame().setMessage(2, FrameCommon.getProperty("addrptframe",
						"updaterpt_suc"));
			} else if (ret == -1) {
				new MessageFrame().setMessage(2, FrameCommon.getProperty("addrptframe",
						"updaterpt_pri"));
			}
		} else {
			ResourceManagerModel.getInstance().updateElement(element);
			// Checks the frame's type field, so only submaps reach this step. They also send the
			// background image chosen in the panel.
			if (type == 0) {
				ResourceManagerModel.getInstance().updateSubmapBackImage(element.getId(),
						((SubmapInfoPanel) info).getImage());
			}
		}
	}

	public void initDataEditPanel() {
		if (obj == null) {
			return;
		} else if (obj.getElementType() == 3 || obj.getElementType() == 0
				|| obj.getElementType() == 6) {
			// For a zone, the tree shows the parent submap, looked up by parent ID with type 0. If
			// the lookup fails the error is logged and shown, and the method returns before
			// setSize.
			if (obj.getElementType() == 6) {
				tree = new ResourceTree(1);
				try {
					Submap map = (Submap) ResourceManagerModel.getInstance().getElement(obj.getParentID(), 0);
					tree.setSelectElement(map);
				} catch (Exception ex) {
					ClientConst.resourceLogger.info(ex);
					ExceptionHandler.handleException(ex);
					return;
				}
			} else {
				tree = new ResourceTree(3);
				tree.setSelectElement(obj);
			}
			// The tree only gives context, so it is disabled.
			tree.setEnable(false);
			JScrollPane pane = new JScrollPane(tree);
			if (obj.getElementType() == 0)
				pane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
						"addsubmapframe", "currentsubmap")));
			else
				pane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
						"addsubmapframe", "currentnetelement")));
			if (obj.getElementType() == 3) {
				pane.setPreferredSize(new Dimension(200, 150));
			} else
				pane.setPreferredSize(new Dimension(200, 200));
			// A submap gets two equal columns: the tree above the info panel on the left, and the
			// panel's preview on the right.
			if (obj.getElementType() == 0) {
				JPanel panel = new JPanel();
				panel.setLayout(new BorderLayout());
				panel.add(pane, BorderLayout.NORTH);
				panel.add(info, BorderLayout.SOUTH);
				dataEditPanel.setLayout(new GridLayout(1, 2));
				dataEditPanel.add(panel);

				dataEditPanel.add(((SubmapInfoPanel) info).getPrePanel());

			} else {
				dataEditPanel.setLayout(new BorderLayout());
				dataEditPanel.add(pane, BorderLayout.NORTH);
				dataEditPanel.add(info, BorderLayout.SOUTH);
			}
		} else {
			dataEditPanel.setLayout(new BorderLayout());
			dataEditPanel.add(info, BorderLayout.SOUTH);
		}
		// The frame size is taken from the chosen info panel.
		setSize(info.getFrameSize());
	}

	public void okButtonAction() {
		System.out.println("选择了ok");
		if (isDisplay) {
			dispose();
			return;
		}
		// If validation fails, the dialog stays open with nothing sent.
		if (!info.checkInfo())
			return;
		IElement element = info.getElement(false);
		try {
			// The ID and parent are copied from the original, so the update addresses the existing
			// record and keeps its position whatever the panel returns.
			element.setId(obj.getId());
			element.setParentID(obj.getParentID());
			// For a zone, the stored zone matching the edited one is fetched. If it equals the
			// edited one, zoneRes_error is shown and nothing is updated.
			if (element.getElementType() == 6) {
				ZoneRes temp = (ZoneRes) ResourceManagerModel.getInstance().getElement(element, 6);
				ZoneRes zoneRes = (ZoneRes) element;
				if (temp != null && zoneRes != null) {
					if (temp.equals(zoneRes)) {
						new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage",
								"zoneRes_error"));
						return;
					}
				}
			}
			this.updateElement(element);
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
			return;
		}
		dispose();
	}

	public void resetButtonAction() {
		// Refills the panel from the element as it was when the dialog opened.
		info.setElement(obj);
	}

}
