/*
 * Edits the backup SAG parameter set of one or several BTSs from command-line options and reports
 * the outcome. Each option arrives as a string through its setter, and actionExec overwrites only
 * the options that are non-empty. For a single BTS it edits that BTS's stored settings, after
 * checking that the BTS's type and software version support the setting. For several BTSs it edits
 * the shared template and sends it to every listed BTS. getOptionsInfo reads the same settings
 * back into the model as current values, keyed by the option field names.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigBackupSagAction extends CLIConfigAbstractAction
{

	private String id;

	/**
	 * Every option defaults to empty, meaning not given, and actionExec then keeps the stored
	 * value. IP options take dotted text converted by ConvertUtil.ipToLong. sag_id and
	 * location_areaid are parsed as long, the rest as int.
	 */
	private String sagipforvoice = "";
	private String sagipforsignal = "";
	private String bsforceusejitterbuffer = "";
	private String zmodelusejitterbuffer = "";
	private String jitterbuffersize = "";
	private String jitterbufferpackagethreshold = "";
	private String sagvoicetos = "";
	private String sag_id = "";
	private String sag_rx_port_for_voice = "";
	private String sag_tx_port_for_voice = "";
	private String sag_rx_port_for_signal = "";
	private String sag_tx_port_for_signal = "";
	private String location_areaid = "";
	private String sag_signal_point_code = "";
	private String bts_signal_point_code = "";
	private String nat_apkey = "";

	public ConfigBackupSagAction(CLIDataModel model) 
	{
		super(model);
	}

	protected void actionExec() 
	{
		result.setIsretDataResult(false);
		try
		{
			String[] btsId = checkBTSExist(this.id);
			if(null == btsId)
			{
				return;
			}
			if(btsId.length == 1)
			{
				BTSVersionUtil.getInstance().init();
				// The BTS is fetched from the resource model by its id. Its type and software
				// version decide whether SAGParameterSetting can be configured, and an unsupported
				// BTS stops with the notsupport message before any settings are read.
				BTS bts = (BTS)ResourceManagerModel.getInstance().
										getElement(new Long(btsId[0]), 1);
				if(!ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "SAGParameterSetting", bts.getSoftwareVersion()))
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.
												getProperty("notsupport"));
					result.setErrorcode(1);
					return;
				}
				
				// A missing stored setting ends with hasNotNetElement and error code 1, the same
				// text getOptionsInfo returns in that case.
				TConfBackupSag sag = ConfigDataModel.getInstance().getSAGParamConf(Long.valueOf(btsId[0]),null);
				if(null == sag)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.
												getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				// Overrides are applied one by one. A value that fails to parse throws, the catch
				// below reports error code 1, and nothing is synced because the sync call comes
				// after all of them.
				if(!"".equals(sagipforvoice))
				{
					sag.setSAGIPforVoice(ConvertUtil.ipToLong(sagipforvoice));
				}
				if(!"".equals(sagipforsignal))
				{
					sag.setSAGIPforsignal(ConvertUtil.ipToLong(sagipforsignal));
				}
				if(!"".equals(bsforceusejitterbuffer))
				{
					sag.setBSForceUseJitterbuffer(Integer.parseInt(bsforceusejitterbuffer));
				}
				if(!"".equals(zmodelusejitterbuffer))
				{
					sag.setZModelUseJitterbuffer(Integer.parseInt(zmodelusejitterbuffer));
				}
				if(!"".equals(jitterbuffersize))
				{
					sag.setJitterbufferSize(Integer.parseInt(jitterbuffersize));
				}
				if(!"".equals(jitterbufferpackagethreshold))
				{
					sag.setJitterbufferPackageThreshold(Integer.parseInt(jitterbufferpackagethreshold));
				}
				if(!"".equals(sagvoicetos))
				{
					sag.setSAGVoiceTOS(Integer.parseInt(sagvoicetos));
				}
				if(!"".equals(sag_id))
				{
					sag.setSAGID(Long.parseLong(sag_id));
				}
				if(!"".equals(sag_rx_port_for_voice))
				{
					sag.setSAGRxPortForVoice(Integer.parseInt(sag_rx_port_for_voice));
				}
				if(!"".equals(sag_tx_port_for_voice))
				{
					sag.setSAGTxPortForVoice(Integer.parseInt(sag_tx_port_for_voice));
				}
				if(!"".equals(sag_rx_port_for_signal))
				{
					sag.setSAGRxPortForSignal(Integer.parseInt(sag_rx_port_for_signal));
				}
				if(!"".equals(sag_tx_port_for_signal))
				{
					sag.setSAGTxPortForSignal(Integer.parseInt(sag_tx_port_for_signal));
				}
				if(!"".equals(location_areaid))
				{
					sag.setLocationAreaID(Long.parseLong(location_areaid));
				}
				if(!"".equals(sag_signal_point_code))
				{
					sag.setSAGSignalPointCode(Integer.parseInt(sag_signal_point_code));
				}
				if(!"".equals(bts_signal_point_code))
				{
					sag.setBTSSignalPointCode(Integer.parseInt(bts_signal_point_code));
				}
				if(!"".equals(nat_apkey))
				{
					sag.setNatAPKey(Integer.parseInt(nat_apkey));
				}
				// The sync is passed a fresh empty list, and its integer result is formatted
				// against the first segment of the id string.
				int configResult = ConfigDataModel.getInstance().
								syncconfSAGParam(sag, new ArrayList<>(), null);
				result.append(formatConfigResult(this.id.split("/")[0], configResult, ConfigResultFrame.T_SAGPARAM));
			}
			else
			{
				// -200 selects the shared template used for several BTSs at once
				TConfBackupSag sag = ConfigDataModel.getInstance().
										getSAGParamConf(new Long(-200L),null);
				// The same overrides go onto the template, which is then sent to the ids built by
				// formatBTSIdList. The returned results go to formatConfigResults with the id
				// split on /. No version support check runs on this path.
				if(!"".equals(sagipforvoice))
				{
					sag.setSAGIPforVoice(ConvertUtil.ipToLong(sagipforvoice));
				}
				if(!"".equals(sagipforsignal))
				{
					sag.setSAGIPforsignal(ConvertUtil.ipToLong(sagipforsignal));
				}
				if(!"".equals(bsforceusejitterbuffer))
				{
					sag.setBSForceUseJitterbuffer(Integer.parseInt(bsforceusejitterbuffer));
				}
				if(!"".equals(zmodelusejitterbuffer))
				{
					sag.setZModelUseJitterbuffer(Integer.parseInt(zmodelusejitterbuffer));
				}
				if(!"".equals(jitterbuffersize))
				{
					sag.setJitterbufferSize(Integer.parseInt(jitterbuffersize));
				}
				if(!"".equals(jitterbufferpackagethreshold))
				{
					sag.setJitterbufferPackageThreshold(Integer.parseInt(jitterbufferpackagethreshold));
				}
				if(!"".equals(sagvoicetos))
				{
					sag.setSAGVoiceTOS(Integer.parseInt(sagvoicetos));
				}
				if(!"".equals(sag_id))
				{
					sag.setSAGID(Long.parseLong(sag_id));
				}
				if(!"".equals(sag_rx_port_for_voice))
				{
					sag.setSAGRxPortForVoice(Integer.parseInt(sag_rx_port_for_voice));
				}
				if(!"".equals(sag_tx_port_for_voice))
				{
					sag.setSAGTxPortForVoice(Integer.parseInt(sag_tx_port_for_voice));
				}
				if(!"".equals(sag_rx_port_for_signal))
				{
					sag.setSAGRxPortForSignal(Integer.parseInt(sag_rx_port_for_signal));
				}
				if(!"".equals(sag_tx_port_for_signal))
				{
					sag.setSAGTxPortForSignal(Integer.parseInt(sag_tx_port_for_signal));
				}
				if(!"".equals(location_areaid))
				{
					sag.setLocationAreaID(Long.parseLong(location_areaid));
				}
				if(!"".equals(sag_signal_point_code))
				{
					sag.setSAGSignalPointCode(Integer.parseInt(sag_signal_point_code));
				}
				if(!"".equals(bts_signal_point_code))
				{
					sag.setBTSSignalPointCode(Integer.parseInt(bts_signal_point_code));
				}
				if(!"".equals(nat_apkey))
				{
					sag.setNatAPKey(Integer.parseInt(nat_apkey));
				}
				this.formatConfigResults(ConfigDataModel.getInstance().confSAGParam(
												this.formatBTSIdList(btsId), sag, null), this.id.split("/"));
			}
			
			// Error code 0 is reached only when every step above finished without throwing; the
			// early returns for an unsupported or unconfigured BTS set 1 themselves.
			result.setErrorcode(0);
		}
		catch(Exception e)
		{
			// Clearing first drops any partial output, so the result holds only what
			// manageException adds.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}
	
	/**
	 * Returns the checkBTSExist output when the id is not valid, or hasNotNetElement when a single
	 * BTS has no stored settings, and otherwise an empty string. On success the current values
	 * reach the caller only through the model, not through the return value.
	 */
	public String getOptionsInfo()throws Exception
	{
		String info = "";
		String[] btsId = checkBTSExist(this.id);
		if(null == btsId)
		{
			return result.toString();
		}
		TConfBackupSag sag = null;
		if(btsId.length == 1)
		{
			sag = ConfigDataModel.getInstance().getSAGParamConf(Long.valueOf(btsId[0]),null);
		
			if(null == sag)
			{	
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}
		else
		{
			// Several BTSs show the shared template's values; if it is missing, an empty string is
			// returned and no current values are stored.
			sag = ConfigDataModel.getInstance().getSAGParamConf(new Long(-200L),null);
			if(null == sag)
			{
				return info;
			}
		}
		// Keys are spelled exactly like the option fields, with IPs turned back into dotted text
		// by ConvertUtil.longToIp, so renaming an option means changing its key here too.
		HashMap<String, String> options = new HashMap<String, String>();
		options.put("sagipforvoice", ConvertUtil.longToIp(sag.getSAGIPforVoice()));
		options.put("sagipforsignal", ConvertUtil.longToIp(sag.getSAGIPforsignal()));
		options.put("bsforceusejitterbuffer", sag.getBSForceUseJitterbuffer().toString());
		options.put("zmodelusejitterbuffer", sag.getZModelUseJitterbuffer().toString());
		options.put("jitterbuffersize", sag.getJitterbufferSize().toString());
		options.put("jitterbufferpackagethreshold", sag.getJitterbufferPackageThreshold().toString());
		options.put("sagvoicetos", sag.getSAGVoiceTOS().toString());
		options.put("sag_id", sag.getSAGID().toString());
		options.put("sag_rx_port_for_voice", sag.getSAGRxPortForVoice().toString());
		options.put("sag_tx_port_for_voice", sag.getSAGTxPortForVoice().toString());
		options.put("sag_rx_port_for_signal", sag.getSAGRxPortForSignal().toString());
		options.put("sag_tx_port_for_signal", sag.getSAGTxPortForSignal().toString());
		options.put("location_areaid", sag.getLocationAreaID().toString());
		options.put("sag_signal_point_code", sag.getSAGSignalPointCode().toString());
		options.put("bts_signal_point_code", sag.getBTSSignalPointCode().toString());
		options.put("nat_apkey", sag.getNatAPKey().toString());
		// The map replaces the model's before-options; info is still empty at this point.
		this.model.setBeforeOptions(options);
		return info;
	}
	/**
	 * The id is one or more BTS ids joined by /, and its first segment labels the single-BTS
	 * result.
	 */
	public void setId(String id) 
	{
		this.id = id;
	}

	public String getId() 
	{
		return id;
	}

	

	/**
	 * The setters store raw text unchecked; parsing and range errors surface only when actionExec
	 * runs.
	 */
	public String getBsforceusejitterbuffer() 
	{
		return bsforceusejitterbuffer;
	}

	public void setBsforceusejitterbuffer(String bsforceusejitterbuffer) 
	{
		this.bsforceusejitterbuffer = bsforceusejitterbuffer;
	}

	
	public String getBts_signal_point_code() 
	{
		return bts_signal_point_code;
	}

	
	public void setBts_signal_point_code(String bts_signal_point_code) 
	{
		this.bts_signal_point_code = bts_signal_point_code;
	}

	
	public String getJitterbufferpackagethreshold() 
	{
		return jitterbufferpackagethreshold;
	}

	
	public void setJitterbufferpackagethreshold(String jitterbufferpackagethreshold) 
	{
		this.jitterbufferpackagethreshold = jitterbufferpackagethreshold;
	}

	
	public String getJitterbuffersize() 
	{
		return jitterbuffersize;
	}

	
	public void setJitterbuffersize(String jitterbuffersize) 
	{
		this.jitterbuffersize = jitterbuffersize;
	}

	
	public String getLocation_areaid() 
	{
		return location_areaid;
	}

	
	public void setLocation_areaid(String location_areaid) 
	{
		this.location_areaid = location_areaid;
	}

	
	public String getNat_apkey() 
	{
		return nat_apkey;
	}

	
	public void setNat_apkey(String nat_apkey) 
	{
		this.nat_apkey = nat_apkey;
	}

	
	public String getSag_id() 
	{
		return sag_id;
	}

	
	public void setSag_id(String sag_id) 
	{
		this.sag_id = sag_id;
	}

	
	public String getSag_rx_port_for_signal() 
	{
		return sag_rx_port_for_signal;
	}

	
	public void setSag_rx_port_for_signal(String sag_rx_port_for_signal) 
	{
		this.sag_rx_port_for_signal = sag_rx_port_for_signal;
	}

	
	public String getSag_rx_port_for_voice() 
	{
		return sag_rx_port_for_voice;
	}

	
	public void setSag_rx_port_for_voice(String sag_rx_port_for_voice) 
	{
		this.sag_rx_port_for_voice = sag_rx_port_for_voice;
	}

	
	public String getSag_signal_point_code() 
	{
		return sag_signal_point_code;
	}

	
	public void setSag_signal_point_code(String sag_signal_point_code) 
	{
		this.sag_signal_point_code = sag_signal_point_code;
	}

	
	public String getSag_tx_port_for_signal() 
	{
		return sag_tx_port_for_signal;
	}

	
	public void setSag_tx_port_for_signal(String sag_tx_port_for_signal) 
	{
		this.sag_tx_port_for_signal = sag_tx_port_for_signal;
	}

	
	public String getSag_tx_port_for_voice() 
	{
		return sag_tx_port_for_voice;
	}

	
	public void setSag_tx_port_for_voice(String sag_tx_port_for_voice) 
	{
		this.sag_tx_port_for_voice = sag_tx_port_for_voice;
	}

	
	public String getSagipforsignal() 
	{
		return sagipforsignal;
	}

	
	public void setSagipforsignal(String sagipforsignal) 
	{
		this.sagipforsignal = sagipforsignal;
	}

	
	public String getSagipforvoice() 
	{
		return sagipforvoice;
	}

	
	public void setSagipforvoice(String sagipforvoice) 
	{
		this.sagipforvoice = sagipforvoice;
	}

	
	public String getSagvoicetos() 
	{
		return sagvoicetos;
	}

	
	public void setSagvoicetos(String sagvoicetos) 
	{
		this.sagvoicetos = sagvoicetos;
	}

	
	public String getZmodelusejitterbuffer() 
	{
		return zmodelusejitterbuffer;
	}

	
	public void setZmodelusejitterbuffer(String zmodelusejitterbuffer) 
	{
		this.zmodelusejitterbuffer = zmodelusejitterbuffer;
	}
	
}
