/*
 * Builds the form for adding, editing and viewing configuration templates, which are BTS elements
 * flagged as templates, on top of the generic network-element form. Labels and borders take
 * template wording, and only name and type carry the required "*" mark. New templates get BTS ID
 * -1, location area 0 and a fixed software version. checkInfo fills blank optional fields with
 * zero addresses or numbers before the base class reads them back through getElement. The template
 * list offered for copying leaves out the current BTS and is narrowed to its resource type when
 * that type is not a generic one.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementInfoPanel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.Dimension;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ConfTemplateInfoPanel extends NetElementInfoPanel
{
	private static final long serialVersionUID = -4762715791646233494L;

	/**
	 * Calls the base class first so every label exists, then replaces the texts; three leading
	 * spaces line optional labels up with the "*  " prefix of the required ones.
	 */
	protected void initLabels()
	{
		super.initLabels();

		locationareaidLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "locationareaid"));
		ipLabel.setText("   "
				+ FrameCommon
						.getProperty("addneframe", "ip"));
		defaultGatewayLabel
				.setText("   "
						+ FrameCommon.getProperty("addneframe",
								"defaultgateway"));
		submask.setText("   " + FrameCommon.getProperty("addneframe", "submask"));

		sagipaddressforsignalLabel
				.setText("   "
						+ FrameCommon.getProperty("addneframe",
								"sagipaddressforsignal"));

		networkidLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "networkid"));

		sagipaddressforvoiceLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "sagipaddressforvoice"));
		
		btsresettypeLabel.setText("   "
				+ FrameCommon.getProperty("addneframe",
						"btsresettype"));
		sagidLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagid"));
		singleTxPortLabel
				.setText("   "
						+ FrameCommon.getProperty("addneframe",
								"singleTxPort"));
		emsipaddrLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "emsipaddr"));

		singleRxPortLabel
				.setText("   "
						+ FrameCommon.getProperty("addneframe",
								"singleRxPort"));
		voiceRxPortLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "voiceRxPort"));

		voiceTxPortLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "voiceTxPort"));
		btsCodeLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "btsCode"));

		SAGCodeLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "SAGCode"));
		natKeyLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "natKey"));

		sagipaddressforbtsLabel
				.setText("   "
						+ FrameCommon.getProperty("addneframe",
								"sagipaddressforbts"));

		sagvlanidLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "sagvlanid"));

		forbidflagLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "forbidflag"));

		sagforvlanLabel.setText("   "
				+ FrameCommon.getProperty("addneframe", "sagforvlan"));
		
		name.setText("*  "
				+ FrameCommon.getProperty("confframe", "confTemplate_name"));
		typeLabel.setText("*  "
				+ FrameCommon.getProperty("confframe", "confTemplate_type"));
		btsidLabel.setText("   "
				+ FrameCommon.getProperty("confframe", "confTemplate_btsid"));
		
		basicInfoPanel.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe",
						"confTemplate_basicinfo")));
		
		sagInfoPanel.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe",
						"confTemplate_saginfo")));
	}

	/**
	 * Adds SQL conditions to the caller's filter, for example BTS ID 7 adds " and (s3.BtsId!=7)"
	 * so a template is never offered as its own source. The type condition is added only when
	 * isType() is false. If a lookup throws, the error is logged and shown, and whatever text was
	 * built before the failure is still passed on.
	 */
	protected void showAvailableTemplates(String conds)
	{
		StringBuffer temp = new StringBuffer();
		try
		{
			if (bts != null)
			{
				temp.append(" and (s3.BtsId!=").append(bts.getBtsId()).append(
						")");
				ResourceType type = ResourceManagerModel
						.getInstance().getResourceType(
								new Long(bts.getType()));
				if (!type.isType())
				{
					temp.append(" and (type.Id=").append(type.getID()
							.toString()).append(")");
				}
			}
		}
		catch (Exception ex)
		{
			ClientConst.sysLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		super.showAvailableTemplates(conds + temp.toString());
	}

	/**
	 * Each new element is marked as a template and starts with ID -1, the same placeholder that
	 * setNewTemplateID puts in the ID field.
	 */
	protected BTS getNewElement()
	{
		BTS bts = new BTS();
		bts.setTemplate(true);
		bts.setBtsId(-1L);
		return bts;
	}

	/**
	 * Templates are not tied to a location area, so 0 is sent no matter what the disabled combo
	 * shows.
	 */
	protected Long getLocationareaid()
	{
		return new Long(0);
	}

	/**
	 * Converts the selected Front's IP to a long with ConvertUtil.ipToLong, or returns 0 when
	 * nothing is selected.
	 */
	protected Long getEmsIpAddr()
	{
		Long emsIPAddr = new Long(0);
		if (emsipaddr.getSelectedValue() != null)
		{
			Front front = (Front) emsipaddr.getSelectedValue();
			emsIPAddr = new Long(ConvertUtil.ipToLong(front.getIP()));
		}
		return emsIPAddr;
	}

	protected long getBtsID(BTS bts)
	{
		return bts.getBtsId();
	}

	/**
	 * Both fields are unlocked while the base class fills the form. Afterwards the ID field shows
	 * the element's own ID read-only, and the location area is cleared and disabled.
	 */
	public void setElement(IElement element, boolean setAlter)
	{
		btsidTxt.setEditable(true);
		locationareaid.setEnabled(true);
		super.setElement(element, setAlter);
		btsidTxt.setText(element.getId().toString());
		btsidTxt.setEditable(false);
		locationareaid.setSelectedIndex(-1);
		locationareaid.setEnabled(false);
	}

	public IElement getElement(boolean getAlter)
	{
		BTS bts = (BTS) super.getElement(getAlter);
		bts.setSoftwareVersion("0.0.0.1");
		return bts;
	}

	public Dimension getFrameSize()
	{
		// 820 x 485 by default; the width drops to 800 when the platform property is "cn",
		// compared without regard to case.
		int width = 820;
		int height = 485;
		if ("cn".equalsIgnoreCase(SystemConst.getProperty("platform"))) {
			width = 800;
		}
		return new Dimension(width, height);
	}
	
	public boolean checkInfo()
	{
	    // The name may hold any characters but must be 1 to 20 long; this is the only text check
	    // whose failure blocks saving.
	    if(!CheckTextUtil.checkText(this,nameTxt.getText(),".*",1,20,"nename"))
		{
			return false;
		}
		if(!defaultGatewayTxt.getText().matches("[ ]*") &&
		   !CheckTextUtil.checkText(this,defaultGatewayTxt.getText(),"[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}",1,20,"defaultgateway")){
			defaultGatewayTxt.setText("0.0.0.0");
		}
		if(!submaskTxt.getText().matches("[ ]*") &&
		   !CheckTextUtil.checkText(this,submaskTxt.getText(),"[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}",1,20,"submask")){
			submaskTxt.setText("0.0.0.0");
		}
		if (sagipaddressforsignal.getSpecialIp("%").equals("%.%.%.%") )
		{
			sagipaddressforsignal.setText("0.0.0.0");
		}	
		if (networkid.getText().equals(""))
		{
			networkid.setText("0");
		}	
		if (sagipaddressforvoice.getSpecialIp("%").equals("%.%.%.%") )
		{
			sagipaddressforvoice.setText("0.0.0.0");
		}	
		if (sagipaddressforbts.getSpecialIp("%").equals("%.%.%.%") )
		{
			sagipaddressforbts.setText("0.0.0.0");
		}		
		if (sagvlanid.getText().equals(""))
		{
			sagvlanid.setText("0");
		}							
		// The SAG ID defaults to 0 only when autoSAGFlag is off.
		if (!autoSAGFlag && sagidTxt.getText().equals(""))
		{
			sagidTxt.setText("0");
		}			
		if (singleTxPort.getText().equals(""))
		{
			singleTxPort.setText("0");
		}	
		// The NAT key defaults to 1; the other empty numeric fields default to 0.
		if (natKeyTxt.getText().equals(""))
		{
			natKeyTxt.setText("1");
		}
		if (singleRxPort.getText().equals(""))
		{
			singleRxPort.setText("0");
		}	
		if (voiceRxPort.getText().equals(""))
		{
			voiceRxPort.setText("0");
		}	
		if (voiceTxPort.getText().equals(""))
		{
			voiceTxPort.setText("0");
		}	
		if (btsCode.getText().equals(""))
		{
			btsCode.setText("0");
		}	
		if (SAGCode.getText().equals(""))
		{
			SAGCode.setText("0");
		}
		// A type must be chosen unless the BTS being edited has a type code ending in 01 by the
		// modulo-100 test; for example type 101 gives 101 % 100 = 1 and passes with no selection.
		if (typeTxt.getSelectType() == null
				&& !(bts != null && bts.getType() % 100 == 1))
		{
			new MessageFrame().setMessage(
					0,
					FrameCommon.getProperty("confframe",
							"confTemplate_type")
							+ FrameCommon.getProperty("all", "noselect"));
			return false;
		}
		// An antenna type is always required; focus moves to its combo so the user can pick one at
		// once.
		if (annTypeTxt.getSelectedIndex() == -1)
		{
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("addneframe", "antennatype")
							+ FrameCommon.getProperty("all",
									"noselect"));
			annTypeTxt.requestFocus();
			return false;
		}
		return true;
	}
	
	/**
	 * Writes "-1" only when the ID field is empty, so an ID already filled in by setElement is
	 * kept.
	 */
	public void setNewTemplateID(){
		btsidTxt.setEditable(true);
		if(btsidTxt.getText().equals(""))
		{
			btsidTxt.setText("-1");
		}
		btsidTxt.setEditable(false);
	}
	
	/**
	 * Same clearing as at the end of setElement, used by the add constructor where setElement is
	 * never called.
	 */
	public void setNewLocationAreaID(){
		locationareaid.setEnabled(true);
		locationareaid.setSelectedIndex(-1);
		locationareaid.setEnabled(false);
	}
}
