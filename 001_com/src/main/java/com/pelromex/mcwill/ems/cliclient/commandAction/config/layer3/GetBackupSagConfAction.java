/*
 * Prints the SAG parameter configuration of one base station. The fields are either in two
 * tab-free rows, names then values, when the CLI agent output mode is 1, or as one padded "name:
 * value" line per field. Option labels come from the command registered under ACTION_NAME, so they
 * match that command's option names. The station id comes from setId and is resolved by
 * checkBTSExist; its first entry is the instance number for getSAGParamConf. An error code of 0 is
 * set only after all output is written; a missing configuration or any exception leaves error code
 * 1 with earlier output cleared.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * <P><B>功能描述：</B></br>
 * 查询自动配置备份SAG参数 
 * </P>
 */
public class GetBackupSagConfAction extends CLIConfigAbstractAction{

	private String  id ;//选中的基站id,别名,
	/**
	 * Action name of the SAG configuration command; its option names serve as the labels printed
	 * here.
	 */
	private static final String ACTION_NAME = "config.layer3.ConfigBackupSagAction" ;
	/**
	 * @param model
	 */
	public GetBackupSagConfAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(true);
		// Looked up outside the try block; if it returns null, the first getOptName call inside
		// the try throws and the catch sets error code 1.
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try {
			
			String [] ins = checkBTSExist(id) ;
			if(null == ins) {
				return ;
			}
			Long instance = new Long(ins[0]); 
			
			// The instance number comes from the first entry returned by checkBTSExist; the second
			// argument is passed as null.
			TConfBackupSag conf = ConfigDataModel.getInstance().getSAGParamConf(instance,null);
			// No stored configuration: any text already in the result is dropped, the
			// hasNotNetElement message is shown, and error code 1 is set.
			if(null == conf) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1) ;
				return;
			}
			// Mode 1 writes a header row of all option names and a row of values, each ended by
			// append2("\r\n"). The two rows must list the fields in the same order, or values fall
			// under the wrong names.
			if(CLIAgentProcessor.getOutputMode() == 1){
				BTSVersionUtil.getInstance().init() ;
				BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(ins[0]),1);
	

				
					result.append(cmd.getOptName("sagipforvoice"));
					result.append(cmd.getOptName("sagipforsignal"));
					result.append(cmd.getOptName("bsforceusejitterbuffer"));
					result.append(cmd.getOptName("zmodelusejitterbuffer"));
					result.append(cmd.getOptName("jitterbuffersize"));
					result.append(cmd.getOptName("jitterbufferpackagethreshold"));
					result.append(cmd.getOptName("sagvoicetos"));
					result.append(cmd.getOptName("sag_id"));
					result.append(cmd.getOptName("sag_rx_port_for_voice"));
					result.append(cmd.getOptName("sag_tx_port_for_voice"));
					result.append(cmd.getOptName("sag_rx_port_for_signal"));
					result.append(cmd.getOptName("sag_tx_port_for_signal"));
					result.append(cmd.getOptName("location_areaid"));
					result.append(cmd.getOptName("sag_signal_point_code"));
					result.append(cmd.getOptName("bts_signal_point_code"));
					result.append(cmd.getOptName("nat_apkey")) ;
					result.append2("\r\n");
					// The SAG addresses are held as long values and shown in dotted form by
					// ConvertUtil.longToIp.
					result.append(ConvertUtil.longToIp(conf.getSAGIPforVoice())); 
					result.append(ConvertUtil.longToIp(conf.getSAGIPforsignal()));
				
					// A null field here would throw NullPointerException, which the catch turns
					// into error code 1 with the partial rows cleared.
					result.append(conf.getBSForceUseJitterbuffer().toString()); 

					result.append(conf.getZModelUseJitterbuffer().toString()); 
					result.append(conf.getJitterbufferSize().toString());			
					
					result.append(conf.getJitterbufferPackageThreshold().toString());
				result.append(conf.getSAGVoiceTOS().toString());
			    
					result.append(conf.getSAGID().toString());
				
				result.append(conf.getSAGRxPortForVoice().toString());
			
				
				result.append(conf.getSAGTxPortForVoice().toString());
		
				result.append(conf.getSAGRxPortForSignal().toString());
			
				result.append(conf.getSAGTxPortForSignal().toString());
				
				result.append(conf.getLocationAreaID().toString());
				
				result.append(conf.getSAGSignalPointCode().toString());
				
				result.append(conf.getBTSSignalPointCode().toString());
				
				result.append(conf.getNatAPKey().toString());
				result.append2("\r\n");
			}else{
				
				// Text mode: each field is the option name plus ": ", padded to 20 characters,
				// then the value and a carriage return, in the same order as the mode-1 rows.
				result.append(CommandStates.addStrLen(cmd.getOptName("sagipforvoice")+": ",20) + ConvertUtil.longToIp(conf.getSAGIPforVoice()) +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagipforsignal")+": ",20) + ConvertUtil.longToIp(conf.getSAGIPforsignal())+"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("bsforceusejitterbuffer")+": ",20) + conf.getBSForceUseJitterbuffer().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("zmodelusejitterbuffer")+": ",20) + conf.getZModelUseJitterbuffer().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("jitterbuffersize")+": ",20) + conf.getJitterbufferSize().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("jitterbufferpackagethreshold")+": ",20) + conf.getJitterbufferPackageThreshold().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagvoicetos")+": ",20) + conf.getSAGVoiceTOS().toString() +"\r");
			     
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_id")+": ",20) + conf.getSAGID().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_rx_port_for_voice")+": ",20) + conf.getSAGRxPortForVoice().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_tx_port_for_voice")+": ",20) + conf.getSAGTxPortForVoice().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_rx_port_for_signal")+": ",20) + conf.getSAGRxPortForSignal().toString() +"\r");
			
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_tx_port_for_signal")+": ",20) + conf.getSAGTxPortForSignal().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("location_areaid")+": ",20) + conf.getLocationAreaID().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("sag_signal_point_code")+": ",20) + conf.getSAGSignalPointCode().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("bts_signal_point_code")+": ",20) + conf.getBTSSignalPointCode().toString() +"\r");
				
				result.append(CommandStates.addStrLen(cmd.getOptName("nat_apkey")+": ",20) + conf.getNatAPKey().toString()+"\r");
				
			}
			// Reached only when every field was written without an exception.
			result.setErrorcode(0) ;
		} catch (Exception e) {
			// Partially written rows are dropped before the exception is handled, and then error
			// code 1 marks the failure.
			result.clearOld();
			manageException(e) ;
			result.setErrorcode(1) ;
		}
	}
	
	
	/**
	 * Must be called before actionExec runs, since the id is read there without a null check in
	 * this class.
	 */
	public void setId(String id) {
		this.id = id;
	}

}
