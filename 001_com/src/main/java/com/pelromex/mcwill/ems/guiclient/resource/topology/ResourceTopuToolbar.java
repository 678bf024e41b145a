/*
 * Builds the Swing toolbar for a topology frame and wires each of its buttons to an editor,
 * delete, copy or paste action. createToolbar returns the Front toolbar for one fixed submap id
 * and the resource toolbar for every other submap. The resource toolbar first sorts the current
 * submap into EMPTY, NE or SUBMAP with getSubmapType. That kind decides the icons, tooltips, which
 * add editor opens, which buttons are added and which permission area ("Submaps" or "NetElements")
 * enables them. Copy and paste work through ResourceTopuFrame: copy calls frame.setCopyElement,
 * and paste reads the static getSelectObjectToCopy and opens PasteElementFrame only when the
 * copied object fits this submap. Enabled states come from RoleConst and the copied object, and
 * they are read once, when the toolbar is built.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.resource.DelElementInfoFrame;
import com.pelromex.mcwill.ems.guiclient.resource.PasteElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.front.EditFrontFrame;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.EditNetElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.submap.EditSubMapFrame;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

import org.jgraph.graph.DefaultEdge;

public class ResourceTopuToolbar {

	/**
	 * Icon paths are relative and built with File.separator. Each action has a plain icon and a
	 * matching "_mo" icon, which is set as its rollover icon.
	 */
	private static final String addsubmap = "images" + File.separator
			+ "addsubmap.png";

	private static final String addne = "images" + File.separator + "addne.png";
	private static final String addsubmap_mo = "images" + File.separator
			+ "addsubmap_mo.png";

	private static final String addne_mo = "images" + File.separator
			+ "addne_mo.png";

	private static final String delete = "images" + File.separator
			+ "delete.png";

	private static final String delete_mo = "images" + File.separator
			+ "delete_mo.png";

	private static final String copy_mo = "images" + File.separator
			+ "copy_mo.png";

	private static final String copy = "images" + File.separator + "copy.png";

	private static final String paste_mo = "images" + File.separator
			+ "paste_mo.png";

	private static final String paste = "images" + File.separator
			+ "paste.png";

	private static final String addfront = "images" + File.separator
			+ "addfront.png";

	private static final String addfront_mo = "images" + File.separator
			+ "addfront_mo.png";

	/**
	 * The submap kinds returned by getSubmapType. The add, delete, copy and paste decisions below
	 * compare against these three values.
	 */
	private static final int EMPTY = 0;

	private static final int NE = 1;

	private static final int SUBMAP = 2;

	/**
	 * Any exception from getSubmap, the model lookup or the button setup is logged at info level
	 * and gives a null result, so a caller must accept a null toolbar.
	 */
	public static JToolBar createToolbar(final ResourceTopuFrame frame) {
		try {
			// Only the submap whose id equals this fixed constant gets the Front toolbar; any
			// other id gets the resource toolbar.
			if (100000002L == frame.getSubmap().getId()
					.longValue())
				return createFrontToolbar(frame);
			else
				return createResourceToolBar(frame);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			return null;
		}

	}

	/**
	 * Classifies a submap by its first child only: a Submap child gives SUBMAP, any other child
	 * gives NE. An empty submap gives EMPTY.
	 */
	private static int getSubmapType(Submap submap) throws Exception {
		// Exceptions from the model lookup are not caught here; they reach createToolbar, which
		// logs them and returns null.
		ArrayList subresource = ResourceManagerModel.getInstance()
				.getAllChildrenOfSubmap(submap.getId());
		if (subresource.size() == 0)
			return EMPTY;
		if (subresource.get(0) instanceof Submap) {
			return SUBMAP;
		} else {
			return NE;
		}
	}

	private static JToolBar createResourceToolBar(
			final ResourceTopuFrame frame) throws Exception {
		// The EMPTY branches below are taken for a submap that has no children yet.
		final int type = getSubmapType(frame.getSubmap());

		JToolBar toolbar = new JToolBar();
		toolbar.setRollover(true);
		AbstractButton addButton = null;

		// 添加
		AbstractButton addTopuButton = new JRadioButton(
				APImageIcon.createImage(type == EMPTY ? addsubmap : addne));
		addTopuButton
				.setRolloverIcon(APImageIcon
						.createImage(type == EMPTY ? addsubmap_mo : addne_mo));
		addTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				type ==  SUBMAP? "addsubmap_tip" : "addne_tip"));
		addButton = addTopuButton;

		// For NE the listener opens the net element editor, and for SUBMAP it opens the submap
		// editor, with the current submap as parent. For EMPTY it does nothing, but in that case
		// this button is never added to the toolbar (see the type != EMPTY test further down).
		addTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The parent is read from the frame when the button is clicked, not when the
				// toolbar is built.
				Submap parentSubmap = frame.getSubmap();
				if (type ==  NE ) {
					EditNetElementFrame editFrame = new EditNetElementFrame();
					editFrame.setSubmap(parentSubmap);
					editFrame.actionEvent();
				} else if (type ==  SUBMAP) {
					EditSubMapFrame editFrame = new EditSubMapFrame();
					editFrame.setParentSubmap(parentSubmap);
					editFrame.actionEvent();
				}
			}
		});

		AbstractButton deleteButton = null;
		// 删除
		AbstractButton deleteTopuButton = new JRadioButton(APImageIcon
				.createImage(delete));
		deleteTopuButton.setRolloverIcon(APImageIcon.createImage(delete_mo));
		deleteTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				type ==  SUBMAP ? "delsubmap_tip" : "delne_tip"));
		deleteButton = deleteTopuButton;
		deleteTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object[] cellsToDelete = frame.getGraph().getSelectionCells();
				if (cellsToDelete == null || cellsToDelete.length == 0)
					return;
				// One selected vertex is deleted through DelElementInfoFrame with its IElement.
				// One selected edge is removed only after an OK in the confirm dialog. Two or more
				// selected cells, edges included, go together to DelElementInfoFrame without that
				// confirm dialog.
				if (cellsToDelete.length == 1) {
					if (cellsToDelete[0] instanceof GraphCell) {
						GraphCell cell = (GraphCell) cellsToDelete[0];
						if (cell != null) {
							// The cast assumes that every GraphCell holds an IElement; any other
							// object throws ClassCastException inside the listener.
							IElement element = (IElement) cell.getObject();
							// 彻底删除
							new DelElementInfoFrame(element, frame)
									.actionEvent();
						}
					} else if (cellsToDelete[0] instanceof DefaultEdge) {
						// 删除关系
						if (JOptionPane
								.showInternalConfirmDialog(
										frame,
										FrameCommon.getProperty("resourcemanagerframe",
												"deleteconnectioninfo"),
										FrameCommon.getProperty("all", "warning"),
										JOptionPane.OK_CANCEL_OPTION,
										JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION) {
							frame.removeEdge((DefaultEdge) cellsToDelete[0]);
						}
					}
				} else {
					new DelElementInfoFrame(cellsToDelete, frame).actionEvent();
				}

			}
		});

		// 复制
		AbstractButton copyButton = null;

		AbstractButton copyTopuButton = new JRadioButton(APImageIcon
				.createImage(copy));

		copyTopuButton.setRolloverIcon(APImageIcon.createImage(copy_mo));
		copyTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe", "copy_tip"));
		copyButton = copyTopuButton;
		// Holds the same value as type. The paste listener reads it when it decides whether the
		// copied object may be pasted.
		final int  sabmapType  = type;
		copyTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Copy only marks the selection on the frame. Paste later reads it back through
				// the static ResourceTopuFrame.getSelectObjectToCopy, so a copy made in one
				// topology frame can be pasted in another.
				frame.setCopyElement();
			}
		});

		// 粘贴

		AbstractButton pasteButton = null;
		AbstractButton pasteTopuButton = new JRadioButton(APImageIcon
				.createImage(paste));
		pasteTopuButton.setRolloverIcon(APImageIcon
				.createImage(paste_mo));
		pasteTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				"paste_tip"));
		pasteButton = pasteTopuButton;

		pasteTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 粘贴元素
				if (ResourceTopuFrame.getSelectObjectToCopy() == null)
					return;
				else {
					Object object = ResourceTopuFrame.getSelectObjectToCopy();
					// Paste is allowed only when the kind matches: a copied BTS into an NE or EMPTY
					// submap, or a copied Submap into an EMPTY one. Any other copied object is
					// ignored without a message.
					if (( object instanceof BTS && sabmapType != SUBMAP) || (object instanceof Submap && sabmapType == EMPTY )){
						new PasteElementFrame(frame)
						.actionEvent();
					} 
				}
			}
		});

		// A submap that already has children gets one add and one delete button. Both are gated on
		// the permission area that matches its kind, using the ACTION_ADD and ACTION_DELETE codes
		// turned into strings.
		if (type != EMPTY ) {
			toolbar.add(addButton);
			toolbar.add(deleteButton);
			addButton
					.setEnabled(((RoleConst.getInstance().isAuthorOper(
							type ==  SUBMAP ? "Submaps" : "NetElements", Integer
									.toString(OperatorAction.ACTION_ADD.intValue())))));
			deleteButton
					.setEnabled(((RoleConst.getInstance().isAuthorOper(
							type ==  SUBMAP ? "Submaps" : "NetElements", Integer
									.toString(OperatorAction.ACTION_DELETE.intValue())))));
		} else {
			// 如果是empty
			AbstractButton addNetElementTopuButton = new JRadioButton(
					APImageIcon.createImage(addne));
			addButton
					.setRolloverIcon(APImageIcon.createImage(addne_mo));
			addButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe", "addne_tip"));
			// The editors receive a new Submap that copies the id and parent id of the frame's
			// submap and sets type 1 here and type 0 for the submap editor. These copies are made
			// once, when the toolbar is built.
			final Submap netElementSubmap = new Submap();
			netElementSubmap.setId(frame.getSubmap().getId());
			netElementSubmap.setParentID(frame.getSubmap().getParentID());
			netElementSubmap.setType(1);
			addNetElementTopuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					EditNetElementFrame editFrame = new EditNetElementFrame();
					editFrame.setSubmap(netElementSubmap);
					editFrame.actionEvent();
				}
			});
			// The two add buttons of an empty submap get no setEnabled call, so they stay enabled
			// whatever the operator's role.
			toolbar.add(addNetElementTopuButton);

			AbstractButton addSubmapTopuButton = new JRadioButton(
					APImageIcon.createImage(addsubmap));
			addSubmapTopuButton.setRolloverIcon(APImageIcon
					.createImage(addsubmap_mo));
			addSubmapTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
					"addsubmap_tip"));
			final Submap submapSubmap = new Submap();
			submapSubmap.setId(frame.getSubmap().getId());
			submapSubmap.setParentID(frame.getSubmap().getParentID());
			submapSubmap.setType(0);
			addSubmapTopuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					EditSubMapFrame editFrame = new EditSubMapFrame();
					editFrame.setParentSubmap(submapSubmap);
					editFrame.actionEvent();
				}
			});
			toolbar.add(addSubmapTopuButton);
		}

		// Copy and paste are offered only for NE and EMPTY submaps. Copy is gated on the
		// NetElements add permission, whatever the submap kind.
		if (type !=  SUBMAP) {
			toolbar.add(copyButton);
			toolbar.add(pasteButton);
			copyButton
					.setEnabled((RoleConst.getInstance().isAuthorOper(
							"NetElements", Integer
									.toString(OperatorAction.ACTION_ADD.intValue()))));
			// Paste is enabled only while the copied object is a BTS, or a Submap when this submap
			// is empty. The state is read once, at build time, so the toolbar does not follow later
			// copies.
			if (ResourceTopuFrame.getSelectObjectToCopy() == null ||
					!(ResourceTopuFrame.getSelectObjectToCopy() instanceof BTS
							|| (type == EMPTY && ResourceTopuFrame.getSelectObjectToCopy() instanceof Submap))){
				pasteButton.setEnabled(false);
			}
		}

		return toolbar;
	}

	/**
	 * Builds four buttons, which are always added: add, delete, copy and paste Front. Unlike the
	 * resource toolbar, this method declares no checked exception.
	 */
	private static JToolBar createFrontToolbar(final ResourceTopuFrame frame) {
		JToolBar toolbar = new JToolBar();
		toolbar.setRollover(true);

		AbstractButton addFrontTopuButton = new JRadioButton(APImageIcon
				.createImage(addfront));

		addFrontTopuButton
				.setRolloverIcon(APImageIcon.createImage(addfront_mo));

		addFrontTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				"addfront_tip"));
		addFrontTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				EditFrontFrame editfrontFrame = new EditFrontFrame();
				editfrontFrame.actionEvent();
			}
		});

		AbstractButton deleteFrontTopuButton = new JRadioButton(APImageIcon
				.createImage(delete));

		deleteFrontTopuButton
				.setRolloverIcon(APImageIcon.createImage(delete_mo));

		deleteFrontTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				"delfront_tip"));
		deleteFrontTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectionCell gives a single cell, so with several cells selected only one of
				// them is handled. With nothing selected, neither branch matches and the click
				// does nothing.
				Object object = frame.getGraph().getSelectionCell();
				if (object instanceof GraphCell) {
					GraphCell cell = (GraphCell) object;
					if (cell != null) {
						IElement element = (IElement) cell.getObject();
						// 彻底删除
						new DelElementInfoFrame(element, frame).actionEvent();
					}

				} else if (object instanceof DefaultEdge) {
					// 删除关系
					if (JOptionPane
							.showInternalConfirmDialog(
									frame,
									FrameCommon.getProperty("resourcemanagerframe",
											"deleteconnectioninfo"),
									FrameCommon.getProperty("all", "warning"),
									JOptionPane.OK_CANCEL_OPTION,
									JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION) {
						frame.removeEdge((DefaultEdge) object);
					}
				}
			}
		});

		AbstractButton copyFrontTopuButton = new JRadioButton(APImageIcon
				.createImage(copy));

		copyFrontTopuButton.setRolloverIcon(APImageIcon.createImage(copy_mo));

		copyFrontTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				"copy_tip"));

		copyFrontTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.setCopyElement();
			}
		});

		AbstractButton pasteTopuButton = new JRadioButton(APImageIcon
				.createImage(paste));
		pasteTopuButton.setRolloverIcon(APImageIcon
				.createImage(paste_mo));
		pasteTopuButton.setToolTipText(FrameCommon.getProperty("resourcemanagerframe",
				"paste_tip"));

		pasteTopuButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 粘贴元素
				if (ResourceTopuFrame.getSelectObjectToCopy() == null)
					return;
				else {
					Object object = ResourceTopuFrame.getSelectObjectToCopy();
					// Only a copied Front is pasted here; any other copied object is ignored
					// without a message.
					if (object instanceof Front){
						new PasteElementFrame(frame)
						.actionEvent();				
					}	
				}
			}
		});

		toolbar.add(addFrontTopuButton);
		toolbar.add(deleteFrontTopuButton);
		toolbar.add(copyFrontTopuButton);
		toolbar.add(pasteTopuButton);

		// Add and copy share the Front add permission, and delete is checked separately against
		// the Front delete permission.
		boolean isConfigRole = RoleConst.getInstance().isAuthorOper(
				"Front",
				Integer.toString(OperatorAction.ACTION_ADD.intValue()));

		addFrontTopuButton.setEnabled(isConfigRole);
		copyFrontTopuButton.setEnabled(isConfigRole);
		deleteFrontTopuButton.setEnabled(RoleConst.getInstance()
				.isAuthorOper(
						"Front",
						Integer.toString(OperatorAction.ACTION_DELETE
								.intValue())));
		
		// Paste is disabled unless a Front was already copied when the toolbar was built. A Front
		// copied after that does not enable it.
		if (ResourceTopuFrame.getSelectObjectToCopy() == null || !(ResourceTopuFrame
				.getSelectObjectToCopy() instanceof Front)
				)
			pasteTopuButton.setEnabled(false);
		return toolbar;
	}
}
