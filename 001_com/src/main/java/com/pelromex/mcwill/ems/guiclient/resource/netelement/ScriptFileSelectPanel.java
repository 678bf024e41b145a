/*
 * Configures a generic file-selection panel for one of seven script transfer modes, chosen by an
 * integer code. The constructor looks up the border title, label text and browse button caption in
 * the selectframe property group. It also picks the dialog action type and the expected file
 * extension, then builds and lays out the components. Each mode has its own property keys in the
 * two description switches.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;

public class ScriptFileSelectPanel extends FileSelectPanel
{
	/**
	 * Holds one of the seven mode constants below. The description lookups and getActionType read
	 * it during construction.
	 */
	protected int type;

	public final static int NE_ELEMENT_EXPORT = 0;
	public final static int NE_ELEMENT_IMPORT = 1;
	public final static int CPE_EXPORT = 2;
	public final static int CPE_IMPORT = 3;
	public final static int CONFIG_EXPORT = 4;
	public final static int CONFIG_IMPORT = 5;
    public final static int NEIGHBORLIST_IMPORT = 6;

	/**
	 * Every inherited field is assigned before initComponent and layoutPanel are called.
	 * Neighbor-list import expects xls files; every other mode expects script files.
	 */
	public ScriptFileSelectPanel(int type)
	{
		this.type = type;
		panelDesc = getBorderDescription();
		lableDesc = getLabelDescription();
		buttonName = FrameCommon.getProperty("selectframe", "browse");
		selecttype = getActionType();
        if (type == NEIGHBORLIST_IMPORT)
        {
            postfix = "xls";
        }
        else
        {
            postfix = "script";
        }
		initComponent();
		layoutPanel();
	}

	/**
	 * Returns the localized border title for the current mode. A code outside 0 to 6 matches no
	 * case and yields null.
	 */
	private String getBorderDescription()
	{
		String panelDesc = null;
		switch (type)
		{
		case NE_ELEMENT_EXPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "btsexportset");
			break;
		case NE_ELEMENT_IMPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "btsimportset");
			break;
		case CPE_EXPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "cpeexportset");
			break;
		case CPE_IMPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "cpeimportset");
			break;
		case CONFIG_EXPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "configexportset");
			break;
		case CONFIG_IMPORT:
			panelDesc = FrameCommon.getProperty("selectframe", "configimportset");
			break;
        case NEIGHBORLIST_IMPORT:
            panelDesc = FrameCommon.getProperty("selectframe", "neighborlistimportset");
            break;
		}
		return panelDesc;
	}

	/**
	 * Works like getBorderDescription but uses the ...selectdec keys to get the label text. An
	 * unmatched code gives null.
	 */
	private String getLabelDescription()
	{
		String lableDesc = null;
		switch (type)
		{
		case NE_ELEMENT_EXPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "neexportselectdec");
			break;
		case NE_ELEMENT_IMPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "neimportselectdec");
			break;
		case CPE_EXPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "cpeexportselectdec");
			break;
		case CPE_IMPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "cpeimportselectdec");
			break;
		case CONFIG_EXPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "configexportselectdec");
			break;
		case CONFIG_IMPORT:
			lableDesc = FrameCommon.getProperty("selectframe", "configimportselectdec");
			break;
        case NEIGHBORLIST_IMPORT:
            lableDesc = FrameCommon.getProperty("selectframe", "neighborlistimportselectdec");
            break;
		}
		return lableDesc;
	}

	/**
	 * Gives 1 for the three export modes and 0 for every import mode, including neighbor-list
	 * import.
	 */
	private int getActionType()
	{
		int type = 0;
		if (this.type == CPE_EXPORT || this.type == NE_ELEMENT_EXPORT
				|| this.type == CONFIG_EXPORT)
		{
			// export types use the save dialog
			type = 1;
		}
		return type;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Only the field changes. The descriptions, action type and postfix fixed in the constructor
	 * are not recomputed.
	 */
	public void setType(int type)
	{
		this.type = type;
	}
}
