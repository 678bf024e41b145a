/*
 * Shows configuration templates in a sortable, paged table and runs the per-row actions: edit,
 * view, delete, sync configuration and edit parameters. Every action goes through getSelectNe,
 * which maps the selected row to an element through the resource model using the row's first value
 * as its ID. The frame observes the resource model and searches again whenever a BTS changes.
 * ConfTemplateManageFrame extends it with an add action and an extra JMS listener.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ConfTemplateSearchResultFrame extends SingleManFrame
{

	private static final long serialVersionUID = -1779645506121356668L;

	/**
	 * Paired by index with sortableColumns: sorting table column 0 uses this ORDER BY clause.
	 */
	protected String[] orderBy = { " order by s.Name " };

	protected int[] sortableColumns = { 0 };

	protected IconButton syncConf = new IconButton("", "images"
					+ File.separator + "refresh.png");

	protected IconButton editConf = new IconButton("", "images"
					+ File.separator + "clearregist.png");

	public ConfTemplateSearchResultFrame()
	{
		this(true);
	}

	/**
	 * With isAlive false, no SortManager is attached and the table cannot be sorted by clicking
	 * headers. The search case must be set before the SortManager is built, because the manager
	 * reads its condition SQL.
	 */
	public ConfTemplateSearchResultFrame(boolean isAlive)
	{
		super();
		setSearchCase(new ConfTemplateSearchCase());
		ResourceManagerModel.getInstance().addObserver(this);
		setTitleName(FrameCommon.getProperty("confframe",
				"confTemplate_resultTitle"));

		initFrame();
		initToolbar();
		
		if(isAlive)	{
			new SortManager(table, this, searchCase
					.getConditionSQL(), sortableColumns, orderBy, 0, true);
		}
		setType(0);
	}

	/**
	 * Does nothing here; the management subclass provides adding.
	 */
	public void addOneData()
	{
	}

	public void updateOneData()
	{
		NetElement ne = getSelectNe();
		if (ne == null)
			return;
		new EditConfTemplateFrame(ne).actionEvent();
	}

	/**
	 * Only asks the resource model to remove the element; the table is refreshed by update() once
	 * the model reports the change.
	 */
	public void deleteOneData()
	{
		try
		{
			NetElement el = getSelectNe();
			if (el == null)
				return;
			ResourceManagerModel.getInstance().removeElement(el);
		}
		catch (Exception ex)
		{
			ClientConst.sysLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	public void displayOneData()
	{
		NetElement el = getSelectNe();
		if (el != null)
			new EditConfTemplateFrame(el, true).actionEvent();
	}

	/**
	 * A double click opens the template's device view rather than the edit dialog.
	 */
	protected void tableDoubleClicked()
	{
		displayDevice();
	}

	private void displayDevice()
	{
		NetElement ne = getSelectNe();
		if (ne != null)
		{
			TemplateFrame.showTemplateFrame(ne);
		}
	}

	/**
	 * Any other kind of changed object is ignored. The argument is cast to ObserverArg, so the
	 * observable sources must send that type.
	 */
	public void update(Observable obj, Object o)
	{
		if (((ObserverArg) o).getObj() instanceof BTS)
		{
			searchModel.search();
			updateTableInfo();
		}
	}

	/**
	 * The first entry of the selected row is read as a Long element ID and looked up with mode 1.
	 * With no row selected, get(-1) throws; the error is logged and shown, and null is returned,
	 * which every caller checks for.
	 */
	protected NetElement getSelectNe()
	{
		try
		{
			Vector element = (Vector) dataVector.get(table.getSelectedRow());
			return (NetElement) ResourceManagerModel.getInstance().getElement(
					(Long) element.get(0), 1);
		}
		catch (Exception ex)
		{
			ClientConst.sysLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		return null;
	}

	protected void initToolbar()
	{
		syncConf.setRolloverIcon(APImageIcon.createImage("images"
				+ File.separator + "refresh_mo.png"));
		syncConf.setToolTipText(FrameCommon.getProperty("confframe",
				"confTemplate_syncConf"));
		// Inserted at toolbar positions 8 and 9, before checkToolbar sets the toolbar's state.
		toolbar.add(syncConf, 8);

		editConf.setRolloverIcon(APImageIcon.createImage("images"
				+ File.separator + "clearregist_mo.png"));
		editConf.setToolTipText(FrameCommon.getProperty("confframe",
				"confTemplate_editConf"));
		toolbar.add(editConf, 9);

		checkToolbar();

		syncConf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				syncConfAction();
			}
		});

		editConf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				editConfAction();
			}
		});
	}

	/**
	 * Asks for confirmation, then syncs the selected template with a null second argument. When
	 * the sync fails the error is shown and no "finish" message follows.
	 */
	public void syncConfAction()
	{
		if (table.getSelectedRowCount() > 0)
		{
			if (JOptionPane.showInternalConfirmDialog(this, FrameCommon
					.getProperty("confframe", "confTemplate_sureToSync"),
					FrameCommon.getProperty("confframe",
							"confTemplate_syncConf"),
					JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			{
				return;
			}
			NetElement ne=getSelectNe();
			if (ne==null)
			{
				return;
			}
			try
			{
				ConfigDataModel.getInstance().syncConfTemplate(
						ne.getId(), null);
			}
			catch (Exception ex)
			{
				ClientConst.sysLogger.info(ex);
				ExceptionHandler.handleException(ex);
				return;
			}
			new MessageFrame().setMessage(1, FrameCommon
					.getProperty("confframe", "confTemplate_syncConf")
					+ FrameCommon.getProperty("all", "finish"));
		}
		else
		{
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("manframe", "plschoose"));
		}
	}

	/**
	 * The parameter frame takes a list, so the single selected element is wrapped in a one-item
	 * list.
	 */
	public void editConfAction()
	{
		if (table.getSelectedRowCount() > 0)
		{
			NetElement netele = getSelectNe();
			if (netele == null)
			{
				return;
			}
			final TemplateParamConfFrame eocp = new TemplateParamConfFrame();
			ArrayList lst = new ArrayList();
			lst.add(netele);
			eocp.setElementList(lst);
			eocp.actionEvent();
		}
		else
		{
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("manframe", "plschoose"));
		}
	}

	
	/**
	 * The antenna column is found by its localized title, so it must match the title used in
	 * ConfTemplateSearchCase; cells are rendered through "antennatype_"-prefixed keys.
	 */
	public void setCellRender()
	{
		super.setCellRender();
        table.getColumn(FrameCommon.getProperty("resourcemanagerframe","btsmi_antennaType"))
        .setCellRenderer(new StatusCellRender("addneframe","antennatype_"));
	}

}
