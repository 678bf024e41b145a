/*
 * Builds the layer-1 calibration report for one base station. It resolves the station, reads its
 * RF configuration and derives the mid frequency. It then takes calibration data from the current
 * tables, or, for other config states, from the latest history record. Missing lists are filled
 * with defaults so every section can be printed. The agent output mode picks the layout: either a
 * delimited header row plus value row, or an aligned text table. setId must be called before
 * execution, and any exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CallibrationDataUtil;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class GetL1CalibrationConfAction extends CLIConfigAbstractAction
{

	/** 网元id*/
	private String id;
    /**
     * Key of the command whose option names serve as the field labels in both output layouts.
     */
    private static final String ACTION_NAME = "config.layer1.ConfigL1CalibrationAction";
    
	public GetL1CalibrationConfAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * Fills result with the report for the station in id, with error code 0 on success and 1 when
	 * the RF configuration is missing or any step throws.
	 */
	@Override
	protected void actionExec()
	{
		result.setIsretDataResult(true);

		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try
		{
			// On a null return nothing more is written here and this method sets no error code.
			String[] bts = checkBTSExist(id);
			if (null == bts)
			{
				return;
			}
			// Later lookups use the first element returned by the check rather than the raw id.
			id = bts[0];
			
			//1.获取配置信息
			TConfRfconf tConfRfconf = ConfigDataModel.getInstance()
			    .getTConfRfconf(new Long(id));
			// A missing RF configuration is reported as a missing network element with error code
			// 1, after clearing earlier output.
			if (null == tConfRfconf)
			{
				result.clearOld();
  				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
  				result.setErrorcode(1);
  				return;
			}
			// The conversion depends on the station type, so the type is set first; the element
			// fetched for the id is cast to BTS and must be one. The start frequency index is then
			// turned into a mid frequency, printed as a double string.
			FreqConvertUtil freqConvertUtil = new FreqConvertUtil();
			freqConvertUtil.setBtsType(((BTS) ResourceManagerModel.getInstance().getElement(new Long(id), 1)).getType());
			String freq = Double.toString(freqConvertUtil.getMidFreqValue(tConfRfconf.getStartfreqindex().longValue()));
			
			TConfCalibrationGeneral tConfCalibrationGeneral;
			ArrayList tConfCalibrationDatas;
			
			// Config status 1 or 2 reads the current calibration tables. Any other status prefers
			// the history record fetched with index 0 and falls back to the current tables when
			// that record is absent.
			if (tConfRfconf.getConfigstatus() == 2 || tConfRfconf.getConfigstatus() == 1)
			{
				tConfCalibrationGeneral = ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));				
				tConfCalibrationDatas = ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
			}
			else
			{
				
				//获取历史配置信息
				CalibrationNotiTrans calibrationNotiTrans = null;
				Object[] object = ConfigDataModel.getInstance().getHistoryCalibrationdatas(new Long(id), new Integer(0));
				// Only the first element of the history result is used, cast to
				// CalibrationNotiTrans; a null array leaves it null and triggers the fallback.
				if (null != object)
				{
					calibrationNotiTrans =(CalibrationNotiTrans) object[0];
				}
				if (null == calibrationNotiTrans)
				{
					tConfCalibrationGeneral = ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));				
					tConfCalibrationDatas = ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
				}
				else
				{
					tConfCalibrationDatas=CallibrationDataUtil.getCalibrationdatas(calibrationNotiTrans);
					tConfCalibrationGeneral=CallibrationDataUtil.getCalibrationgeneral(calibrationNotiTrans);
				}
				
			}
			
			// Each null-or-empty check below swaps in defaults so the printing loops have data:
			// default PS entries, the 32 default calibration records from initCalibrationDatas,
			// and default general gain items.
			if((null == tConfRfconf.lstrfconfps)||(0 == tConfRfconf.lstrfconfps.size()))
			{
				tConfRfconf.lstrfconfps = ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
			}
			
			if((null == tConfCalibrationDatas)||(0 == tConfCalibrationDatas.size()))
			{
				tConfCalibrationDatas = initCalibrationDatas();
			}
			
			// The general record itself must be non-null here; only its item list is defaulted.
			if((null == tConfCalibrationGeneral.getListTConfCalibrationGItem())||(0 == tConfCalibrationGeneral.getListTConfCalibrationGItem().size()))
			{
				tConfCalibrationGeneral.setListTConfCalibrationGItem(ConfTableDefaultValueInitUtil.getCalibrationGeneralGainDefaultalue(0));
			}

			// Mode 1 writes machine-readable output: a header row of labels, then a value row in
			// the same order, each row closed by append2 with CRLF.
			if (CLIAgentProcessor.getOutputMode() == 1)
			{
				result.append(command.getOptName("frequency"));
				result.append(command.getOptName("antennaPower"));
				result.append(command.getOptName("rxsensitivity"));
				result.append(command.getOptName("cableLoss"));
				result.append(command.getOptName("psLoss"));
				result.append("PsInfo");
				result.append(command.getOptName("synRxgain"));
				result.append(command.getOptName("synTxgain"));
				result.append("Caliration General Item");
				result.append(command.getOptName("antenna"));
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
					
					// PS entries are 1-based and joined by '&', each as index/normX/normY; two
					// entries give 1/x1/y1&2/x2/y2, and an empty list gives an empty field.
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
				
				result.append(tConfCalibrationGeneral.getSynRxgain().toString());
				result.append(tConfCalibrationGeneral.getSynTxgain().toString());
				String gInf="";
				Iterator iterator1 = tConfCalibrationGeneral.getListTConfCalibrationGItem().iterator();
				cnt = 0;
				while (iterator1.hasNext())
				{
					TConfCalibrationGItem tConfCalibrationGItem = (TConfCalibrationGItem) iterator1.next();
					
					// General items use the same scheme with four fields: index/calibration
					// result/rx gain/tx gain.
					if (gInf.equals(""))
					{
						gInf = Integer.toString(cnt+1)+"/"+tConfCalibrationGItem.getAntennaCalibrationResult().toString()+"/"+tConfCalibrationGItem.getRxGain().toString()+"/"+tConfCalibrationGItem.getTxGain().toString();
					}
					else
					{
						gInf += "&"+Integer.toString(cnt+1)+"/"+tConfCalibrationGItem.getAntennaCalibrationResult().toString()+"/"+tConfCalibrationGItem.getRxGain().toString()+"/"+tConfCalibrationGItem.getTxGain().toString();
					}
					cnt++;
				}
				result.append(gInf);
				
				//校准单元
				String cInf="";
				TConfCalibrationData tConfCalibrationData1;
				TConfCalibrationData tConfCalibrationData2;
				TConfCalibrationData tConfCalibrationData3;
				TConfCalibrationData tConfCalibrationData4;
				// After sorting, records are taken four at a time per antenna for 8 antennas, so
				// at least 32 records are needed, each with at least 640 sub-entries. With fewer,
				// next() or get() throws and the catch handles it.
				Collections.sort(tConfCalibrationDatas, new CalibrationDatasComparator());
				Iterator iterator2 = tConfCalibrationDatas.iterator();
				for (int m = 0; m < 8; m++)
				{
					tConfCalibrationData1 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData2 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData3 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData4 = (TConfCalibrationData) iterator2.next();
					
					String dItem="";
					// For one antenna, each of the 640 positions joins the four records' values
					// with '#'. Positions are joined by '/' and antennas by '&'; position values
					// 5, 6, 7, 8 give 5#6#7#8.
					for (int n = 0; n < 640; n++)
					{
						if (dItem.equals(""))
						{
							dItem =((TConfSubCalibrationData) tConfCalibrationData1.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									((TConfSubCalibrationData) tConfCalibrationData2.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									((TConfSubCalibrationData) tConfCalibrationData3.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									((TConfSubCalibrationData) tConfCalibrationData4.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString();
						}
						else
						{
							dItem += "/"+((TConfSubCalibrationData) tConfCalibrationData1.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									   ((TConfSubCalibrationData) tConfCalibrationData2.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									   ((TConfSubCalibrationData) tConfCalibrationData3.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString()+"#"+
									   ((TConfSubCalibrationData) tConfCalibrationData4.lstTConfSubCalibrations.get(n)).getCalDataForCarrier().toString();
						}
					}
					
					// The first antenna string starts cInf and each later one is prefixed with
					// '&', so there is no leading separator.
					if (cInf.equals(""))
					{
						cInf = dItem;
					}
					else
					{
						cInf += "&"+dItem;
					}
				}
				result.append(cInf);
				result.append2("\r\n");
			}
			else
			{
				// Text mode: each scalar line has its label plus ': ' sized to 20 characters by
				// addStrLen, and lines end with a bare carriage return.
				result.append(CommandStates.addStrLen(command.getOptName("frequency")+": ", 20)+freq+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("antennaPower")+": ", 20)+tConfRfconf.getAntennapower().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("rxsensitivity")+": ", 20)+tConfRfconf.getRxsensitivity().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("cableLoss")+": ", 20)+tConfRfconf.getCableLoss().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("psLoss")+": ", 20)+tConfRfconf.getPsLoss().toString()+"\r");
				
				// PS table: a header, then one row per entry with a 1-based index, columns sized
				// 7, 11 and 11, separated by three spaces.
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
				
				result.append(CommandStates.addStrLen(command.getOptName("synRxgain")+": ", 20)+tConfCalibrationGeneral.getSynRxgain().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("synTxgain")+": ", 20)+tConfCalibrationGeneral.getSynTxgain().toString()+"\r");

				// General item table with columns sized 15, 20, 20 and 20; antenna numbers start
				// at 1.
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("antennaIndex"),15)+"   "+
				  		      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","calibrationResult"),20)+"   "+
				  		      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("radioReceivePlus"),20)+"   "+
				              CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("radioBeamPlus"),20)+"   "+"\r");
				Iterator iterator8 = tConfCalibrationGeneral.getListTConfCalibrationGItem().iterator();
				int cnt0 = 0;
				while (iterator8.hasNext())
				{
					TConfCalibrationGItem tConfCalibrationGItem = (TConfCalibrationGItem) iterator8.next();
					result.append(CommandStates.addStrLen(Integer.toString(cnt0+1),15)+"   "+
						      CommandStates.addStrLen(tConfCalibrationGItem.getAntennaCalibrationResult().toString(),20)+"   "+
					          CommandStates.addStrLen(tConfCalibrationGItem.getRxGain().toString(),20)+"   "+
				              CommandStates.addStrLen(tConfCalibrationGItem.getTxGain().toString(),20)+"   "+"\r");
					
					cnt0++;
				}
				
				//校准单元
				TConfCalibrationData tConfCalibrationData1;
				TConfCalibrationData tConfCalibrationData2;
				TConfCalibrationData tConfCalibrationData3;
				TConfCalibrationData tConfCalibrationData4;
				Collections.sort(tConfCalibrationDatas, new CalibrationDatasComparator());
				Iterator iterator2 = tConfCalibrationDatas.iterator();
				// Each of the 8 antenna blocks has a 1-based heading and a four-column table whose
				// columns come, in order, from the next four sorted records. The row index j runs
				// from 0 to 639, unlike the 1-based indexes above.
				for (int i = 0; i < 8; i++)
				{
					result.append(CLIMainFrameProUtil.getProperty("antennaIndex")+" "+(i+1)+"\r");
					result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("index"),6)+"   "+	
							      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("TXCALI"),10)+"   "+
							      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("TXCALQ"),10)+"   "+
							      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("RXCALI"),10)+"   "+
							      CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("RXCALQ"),10)+"   "+"\r");
					
					tConfCalibrationData1 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData2 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData3 = (TConfCalibrationData) iterator2.next();
					tConfCalibrationData4 = (TConfCalibrationData) iterator2.next();
					
					for (int j = 0; j < 640; j++)
					{
						result.append(CommandStates.addStrLen(Integer.toString(j),6)+"   "+
								      CommandStates.addStrLen(((TConfSubCalibrationData) tConfCalibrationData1.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString(),10)+"   "+
								      CommandStates.addStrLen(((TConfSubCalibrationData) tConfCalibrationData2.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString(),10)+"   "+
								      CommandStates.addStrLen(((TConfSubCalibrationData) tConfCalibrationData3.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString(),10)+"   "+
								      CommandStates.addStrLen(((TConfSubCalibrationData) tConfCalibrationData4.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString(),10)+"   "+"\r");
						
					}
				}	
			}

			// Reached only when no step threw; the early returns above skip it.
			result.setErrorcode(0);
		}
		catch (Exception e)
		{
			// Partial output is discarded before the exception is handled, so no half-written
			// report remains.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}
	
  	/**
  	 * Builds the default calibration set: 8 antennas (index 0 to 7), each with types 1 to 4, in
  	 * antenna-major order. So list index = antenna*4 + type - 1; index 13 is antenna 3, type 2.
  	 * Types 1 and 3 get default sub-entries built with argument 1, and types 2 and 4 with argument
  	 * 2.
  	 */
  	private ArrayList initCalibrationDatas()
  	{
  		TConfCalibrationData tConfCalibrationData;

		ArrayList lstTConfCalibrationData = new ArrayList();

		for (int m = 0; m < 8; m++)
		{
			for (int n = 1; n < 5; n++)
			{
				tConfCalibrationData = new TConfCalibrationData();
				tConfCalibrationData.setAntennalIndex(new Integer(m));
				switch(n)
				{
				case 1:
					tConfCalibrationData.setType(new Integer(1));
					tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
							.getSubCalibrationDataDefaultValue(0, 1);
					break;
				case 2:
					tConfCalibrationData.setType(new Integer(2));
					tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
							.getSubCalibrationDataDefaultValue(0, 2);
					break;
				case 3:
					tConfCalibrationData.setType(new Integer(3));
					tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
							.getSubCalibrationDataDefaultValue(0, 1);
					break;
				case 4:
					tConfCalibrationData.setType(new Integer(4));
					tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
							.getSubCalibrationDataDefaultValue(0, 2);
					break;
				}
				lstTConfCalibrationData.add(tConfCalibrationData);
			}
		}
		
		return lstTConfCalibrationData;
  	}
  	
  	
  	/**
  	 * Stores the station id read by actionExec; it must be set before execution and is replaced
  	 * there by the checked value.
  	 */
  	public void setId(String id)
  	   {
  	   	this.id = id;
  	   }
	
}
