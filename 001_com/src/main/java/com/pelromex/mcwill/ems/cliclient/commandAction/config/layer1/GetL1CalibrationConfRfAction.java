/*
 * Prints the RF part of a station's layer-1 calibration configuration. It resolves the station,
 * reads its RF configuration and derives the mid frequency from the start frequency index. It then
 * outputs frequency, antenna power, rx sensitivity, cable loss, PS loss and the PS list. Output
 * mode 1 gives a header row and a value row; other modes give an aligned text table. id must be
 * set through setId first, and any exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.util.Iterator;

public class GetL1CalibrationConfRfAction extends CLIConfigAbstractAction
{

	/** 网元id*/
	private String id;
    /**
     * Key of the command whose option names label the fields in both layouts.
     */
    private static final String ACTION_NAME = "config.layer1.ConfigL1CalibrationRfAction";
    
	public GetL1CalibrationConfRfAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec()
	{
		result.setIsretDataResult(true);

		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try
		{
			// A null result from the station check ends the method without setting an error code
			// here; otherwise the first returned element replaces id.
			String[] bts = checkBTSExist(id);
			if (null == bts)
			{
				return;
			}
			id = bts[0];
			
			//1.获取配置信息
			TConfRfconf tConfRfconf = ConfigDataModel.getInstance()
			    .getTConfRfconf(new Long(id));
			// Missing RF configuration: clear earlier output, report a missing network element and
			// set error code 1.
			if (null == tConfRfconf)
			{
				result.clearOld();
  				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
  				result.setErrorcode(1);
  				return;
			}
			
			// The BTS type must be set before the conversion; the element fetched for the id is
			// cast to BTS.
			FreqConvertUtil freqConvertUtil = new FreqConvertUtil();
			freqConvertUtil.setBtsType(((BTS) ResourceManagerModel.getInstance().getElement(new Long(id), 1)).getType());
			String freq = Double.toString(freqConvertUtil.getMidFreqValue(tConfRfconf.getStartfreqindex().longValue()));
			// Mode 1 writes a header row of labels and a value row in the same order, each closed
			// by append2 with CRLF.
			if (CLIAgentProcessor.getOutputMode() == 1)
			{
				result.append(command.getOptName("frequency"));
				result.append(command.getOptName("antennaPower"));
				result.append(command.getOptName("rxsensitivity"));
				result.append(command.getOptName("cableLoss"));
				result.append(command.getOptName("psLoss"));
				result.append("PsInfo");
				result.append2("\r\n");
				
				result.append(freq);
				result.append(tConfRfconf.getAntennapower().toString());
				result.append(tConfRfconf.getRxsensitivity().toString());
				result.append(tConfRfconf.getCableLoss().toString());
				result.append(tConfRfconf.getPsLoss().toString());
				String psInf="";
				Iterator iterator = tConfRfconf.lstrfconfps.iterator();
				int cnt = 0;
				while (iterator.hasNext())
				{
					TConfSubRfconfPs tConfSubRfconfPs = (TConfSubRfconfPs) iterator.next();
					
					// PS entries are written 1-based as index/normX/normY joined by '&', so two
					// entries give 1/x1/y1&2/x2/y2. The list is used as stored, so an empty one
					// gives an empty field.
					if (psInf.equals(""))
					{
						psInf = Integer.toString(cnt+1)+"/"+tConfSubRfconfPs.getPsNormX().toString()+"/"+tConfSubRfconfPs.getPsNormY().toString();
					}
					else
					{
						psInf += "&"+Integer.toString(cnt+1)+"/"+tConfSubRfconfPs.getPsNormX().toString()+"/"+tConfSubRfconfPs.getPsNormY().toString();
					}
					cnt++;
				}
				result.append(psInf);
				result.append2("\r\n");
			}
			else
			{
				// Text mode: each label plus ': ' is sized to 20 by addStrLen. PS rows carry a
				// 1-based index with columns sized 7, 11 and 11, and each line ends with a
				// carriage return.
				result.append(CommandStates.addStrLen(command.getOptName("frequency")+": ", 20)+freq+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("antennaPower")+": ", 20)+tConfRfconf.getAntennapower().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("rxsensitivity")+": ", 20)+tConfRfconf.getRxsensitivity().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("cableLoss")+": ", 20)+tConfRfconf.getCableLoss().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("psLoss")+": ", 20)+tConfRfconf.getPsLoss().toString()+"\r");
				
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("index"),7)+"   "+
				  		      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("PSNormX"),11)+"   "+
				              CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("PSNormY"),11)+"   "+"\r");
				Iterator iterator1 = tConfRfconf.lstrfconfps.iterator();
				int cnt = 0;
				while (iterator1.hasNext())
				{
					TConfSubRfconfPs tConfSubRfconfPs = (TConfSubRfconfPs) iterator1.next();
					result.append(CommandStates.addStrLen(Integer.toString(cnt+1),7)+"   "+
							      CommandStates.addStrLen(tConfSubRfconfPs.getPsNormX().toString(),11)+"   "+
					              CommandStates.addStrLen(tConfSubRfconfPs.getPsNormY().toString(),11)+"   "+"\r");
					cnt++;
				}
				
			}

			// Set only when every step completed; the early returns above skip it.
			result.setErrorcode(0);
		}
		catch (Exception e)
		{
			// Partial output is discarded before the exception is handled.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}	
  	
  	/**
  	 * Stores the station id read by actionExec; execution overwrites it with the checked value.
  	 */
  	public void setId(String id)
  	   {
  	   	this.id = id;
  	   }
}
