/*
 * Decodes reply frames from a NingBo power monitor into readable status text and fault events.
 * parse first rejects a frame whose CID2 reply code is nonzero. It then looks up the monitor's
 * configuration by IP and port, and the alerts already open against it for fault codes 10500,
 * 10501 and 10502. The CID1 command code picks one of three byte layouts (AC phases, rectifier
 * module, DC system); each walks the info bytes with one cursor, writes labelled values into the
 * caller's buffer and gathers alarm text separately. A raise or clear event is sent only when the
 * frame's alarm state differs from the open alerts, and the protected helpers map codes and bit
 * masks to localized property text.
 */
package com.pelromex.mcwill.ems.be.ess.power.ningbo;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMonitor;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsg;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsgParser;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps no per-message state in fields, so each parse call depends only on its arguments, the
 * configuration lookup and the open alert list.
 */
public class NingBoBsPowerMsgParser implements BsPowerMsgParser {

	/**
	 * Set once in the constructor from the shared BsPowerMonitor, downcast to the NingBo type.
	 */
	private NingBoBsPowerMonitor monitor;

	public static final int HAVENOTWARN = 0;// 没告警的控制命令
	public static final int HAVEWARN = 1; // 有告警的控制命令

	/**
	 * The cast throws ClassCastException for any BsPowerMonitor that is not a
	 * NingBoBsPowerMonitor, so this parser must be paired with that monitor type.
	 */
	public NingBoBsPowerMsgParser(BsPowerMonitor monitor) {
		this.monitor = (NingBoBsPowerMonitor) monitor;
	}

	/**
	 * Returns false only for a nonzero CID2, after printing its meaning to standard output. Every
	 * other frame returns true, including one with an unrecognised CID1, which leaves sb untouched
	 * and sends no event. A frame shorter than its layout (15 info bytes for 0x40, 11 for 0x41, 18
	 * for 0x42) makes the reads throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	public boolean parse(BsPowerMsg msg, StringBuffer sb) throws Exception {
		// Throws ClassCastException if the message is some other BsPowerMsg type.
		NingBoBsPowerMsg boBsPowerMsg = (NingBoBsPowerMsg) msg;
		// A zero CID2 means the device returned data; any other value is a reply error code
		// decoded by parseResultByCID2.
		if (boBsPowerMsg.getCid2() != 0 ) {
			System.out.println(parseResultByCID2(boBsPowerMsg));
			return false;
		}
		
		// Kept apart from sb, which holds the full readout. Every append to it also sets flag to
		// false, so it is still empty whenever flag stays true.
		StringBuffer stringBuffer = new StringBuffer();// 存放报警信息
		byte[] bipInfo = boBsPowerMsg.getInfo();
		// Single read cursor shared by every field, so the order of the reads below fixes the byte
		// layout of each frame type.
		int infoIndex = 0;
		// Runs before the CID1 check, so even unrecognised frames cause this lookup; the row's id
		// is the NE id used for the alert query and for every event.
		TConfPowerMonitor tConfPowerMonitor = new ResourceConfig().getPowerMonitorConfInfo(boBsPowerMsg.getPowerIp(), boBsPowerMsg.getPowerPort());
		// Limits the open alerts to this parser's three fault codes, so each branch can tell
		// whether its own code is already active.
		List hasAlarmList = new FaultQuery().getAlertOfNeAndCondition(tConfPowerMonitor.getId(), "and s.FaultCode in (10500,10501,10502)");		
		// One event object serves whichever branch runs, and at most one event is sent per call.
		TFlEvent event = new TFlEvent();
		
		// Set to 1 by a branch when an open alert with that branch's fault code exists.
		int hasAlarm = 0;
		// Stays true only if the frame shows no alarm condition; any alarm bit or threshold hit
		// sets it false.
		boolean flag = true;		
		
		switch (boBsPowerMsg.getCid1()) {
		case 0x40: // 交流巡檢
			// Empties the caller's buffer so it holds only this frame's readout.
			sb.setLength(0);
			
			//A相电压
			sb.append(FrameCommon.getProperty("confframe", "a_phase_voltage"));
			// Two-byte values are big-endian: Java evaluates the left operand first, so the first
			// byte read is the high byte, and masking with 0xff stops bytes above 0x7F from
			// sign-extending. Example: bytes 0x08 0xFC give 8*256+252 = 2300, shown as 230.0 after
			// dividing by 10.
			int a_phase_voltage = ( (bipInfo[infoIndex++]&0xff)*256 + (bipInfo[infoIndex++]&0xff));					
			sb.append(a_phase_voltage/10f);
			sb.append("\r\n");			
			
			//A相电流
			sb.append(FrameCommon.getProperty("confframe", "a_phase_current"));
			int a_phase_current = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff));
			sb.append(a_phase_current/10f);
			// Each phase's current is followed by one status byte whose set bits are decoded
			// separately by getJiaoLiuWarnStr.
			int a_warn = bipInfo[infoIndex++]&0xff;	
			sb.append("\r\n");
			// Any nonzero status byte counts as an alarm, including bits that decode only to
			// other_failure.
			if( (a_warn&0xff) ==0 ){
				sb.append(FrameCommon.getProperty("confframe", "a_phase_no_alarm"));
			}
			else{
				flag = false;
				stringBuffer.append(getJiaoLiuWarnStr(a_warn,"A"));
			}
			sb.append("\r\n");
			
			//B相电压
			sb.append(FrameCommon.getProperty("confframe", "b_phase_voltage"));
			int b_phase_voltage = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff));	
			sb.append(b_phase_voltage/10f);
			sb.append("\r\n");			
			
			//B相电流
			sb.append(FrameCommon.getProperty("confframe", "b_phase_current"));
			int b_phase_current = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff));	
			sb.append(b_phase_current/10f);
			int b_warn = bipInfo[infoIndex++]&0xff;	
			sb.append("\r\n");	
			if((b_warn&0xff) ==0){
				sb.append(FrameCommon.getProperty("confframe", "b_phase_no_alarm"));
			}
			else{
				flag = false;
				stringBuffer.append(getJiaoLiuWarnStr(b_warn,"B"));
			}
			sb.append("\r\n");					
			
			//C相电压
			sb.append(FrameCommon.getProperty("confframe", "c_phase_voltage"));
			int c_phase_voltage = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff));
			sb.append(c_phase_voltage/10f);
			sb.append("\r\n");			
			
			//C相电流
			sb.append(FrameCommon.getProperty("confframe", "c_phase_current"));
			int c_phase_current = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff));	
			sb.append(c_phase_current/10f);
			int c_warn = bipInfo[infoIndex++]&0xff;
			sb.append("\r\n");
			if((c_warn&0xff)==0){
				sb.append(FrameCommon.getProperty("confframe", "c_phase_no_alarm"));
			}
			else{
				flag = false;
				stringBuffer.append(getJiaoLiuWarnStr(c_warn,"C"));
			}	
			
			// Searches the open alerts for code 10501 on this NE; the query already filters by NE
			// and the id check repeats it.
			hasAlarm = 0;
			for(Iterator it = hasAlarmList.iterator(); it.hasNext();){
				TFlAlert tFlAlert = (TFlAlert)it.next();
				if(tFlAlert.getNeId().equals(tConfPowerMonitor.getId()) && tFlAlert.getFaultCode().equals((long)10501)){
					hasAlarm = 1;
					break;
				}
			}
			// Events go out only on a change: a clear when the frame shows no alarm but 10501 is
			// open, a raise when it shows an alarm and 10501 is not open. The two other
			// combinations send nothing, which keeps a steady alarm from being raised again on
			// every poll.
			if(flag){//没有告警了					
				if(hasAlarm == 1){
					// Clear events carry the fixed severity 5 and the telnet_Clear text; the
					// trailing alarm text is empty on this path.
					event.setContent(BEUtil.getInstance().getAlarmResource(10501L) + " " + FrameCommon.getProperty("faultpolicy", "telnet_Clear")+" " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10501));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					event.setSeverity(new Integer(5));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}else{//有告警
				if(hasAlarm == 0){					
					event.setContent(BEUtil.getInstance().getAlarmResource(10501L) + " " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10501));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					// Raise events take their severity from the level configured for the fault
					// code rather than a fixed value.
					event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}
			
			break;
		case 0x41: // 整流模块
			sb.setLength(0);
			//#########模块地址###########
			sb.append(FrameCommon.getProperty("confframe", "module_address"));	
			// Module address is a single byte shown as an unsigned integer.
			sb.append( (bipInfo[infoIndex++]&0xff) );
			sb.append("\r\n");
			//#########模块输出电压###########
			sb.append(FrameCommon.getProperty("confframe", "module_output_voltage"));
			// Rectifier analog values are scaled by 100: bytes 0x14 0xB4 give 20*256+180 = 5300,
			// shown as 53.0.
			float module_output_voltage = ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/100f;
			sb.append(module_output_voltage);
			sb.append("\r\n");
			//#########模块输出电流###########
			sb.append(FrameCommon.getProperty("confframe", "module_output_current"));
			sb.append(((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/100f);
			sb.append("\r\n");
			//#########风扇转速###########
			sb.append(FrameCommon.getProperty("confframe", "fan_speed"));
			sb.append(((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/100f);
			sb.append("\r\n");
			//#########模块温度###########
			sb.append(FrameCommon.getProperty("confframe", "module_temperature"));
			sb.append(((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/100f);
			sb.append("\r\n");
			//#########整流模块告警信息###########
			sb.append(FrameCommon.getProperty("confframe", "module_alarm_info"));
			sb.append("\r\n");
			// Bit field tested one bit at a time below. Every set bit marks the frame as alarmed,
			// including switch-off (0x04) and sleep (0x08).
			int rectifier_warn = bipInfo[infoIndex++]&0xff;
			//#########限流状态:模块 地址 累加器:01###########
			sb.append(FrameCommon.getProperty("confframe", "limitthe_current_flag"));
			sb.append(((rectifier_warn&0x01)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			if((rectifier_warn&0x01) != 0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "limitthe_current_flag")+FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			}
			//#########模块故障:模块 地址 累加器:02###########
			sb.append(FrameCommon.getProperty("confframe", "module_failure"));
			sb.append(((rectifier_warn&0x02)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			if((rectifier_warn&0x02)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_failure")+FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			}
			//#########模块开关机:模块 地址 累加器:04###########
			sb.append(FrameCommon.getProperty("confframe", "module_switch"));
			sb.append(((rectifier_warn&4)==0)?FrameCommon.getProperty("confframe", "switch_on")+"\r\n":FrameCommon.getProperty("confframe", "switch_off")+"\r\n");
			if((rectifier_warn&4)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_switch")+FrameCommon.getProperty("confframe", "switch_off")+"\r\n");
			}
				
			//#########模块休眠:模块 地址 累加器:08###########
			sb.append(FrameCommon.getProperty("confframe", "module_sleep"));
			sb.append(((rectifier_warn&8)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_sleep")+"\r\n");
			if((rectifier_warn&8)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_sleep")+FrameCommon.getProperty("confframe", "power_sleep")+"\r\n");
			}
			//#########模块风扇故障:模块 地址 累加器:10###########
			sb.append(FrameCommon.getProperty("confframe", "module_fan_failure"));
			sb.append(((rectifier_warn&16)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			if((rectifier_warn&16)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_fan_failure")+FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			}
				
			//#########电流故障:模块 地址 累加器:20###########
			sb.append(FrameCommon.getProperty("confframe", "current_failure"));
			sb.append(((rectifier_warn&32)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			if((rectifier_warn&32)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "current_failure")+FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			}
			
			//#########模块保护:模块 地址 累加器:40###########
			sb.append(FrameCommon.getProperty("confframe", "module_protection"));
			sb.append(((rectifier_warn&64)==0)?FrameCommon.getProperty("confframe", "power_normal")+"\r\n":FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			if((rectifier_warn&64)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_protection")+FrameCommon.getProperty("confframe", "power_alarm")+"\r\n");
			}
				
			//#########模块在位状态:模块 地址 累加器:80###########
			sb.append(FrameCommon.getProperty("confframe", "module_in_position"));
			// Bit 0x80 chooses between in-position and out-of-position text, and the label and the
			// normal-state text come from the same property key.
			sb.append(((rectifier_warn&128)==0)?FrameCommon.getProperty("confframe", "module_in_position")+"\r\n":FrameCommon.getProperty("confframe", "module_out_position")+"\r\n");
			sb.append("\r\n");
			
			if((rectifier_warn&128)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_in_position")+FrameCommon.getProperty("confframe", "module_out_position")+"\r\n");
			}	
				
			sb.append( FrameCommon.getProperty("confframe", "module_protection_type") );		
			// An enumerated code, not a bit field: 0 is normal, 1 to 6 map to specific protections
			// and any other value to default_fault. Any nonzero value is an alarm.
			int module_protection_type = bipInfo[infoIndex++]&0xff;
			sb.append( getZhengLiuWarnStr( module_protection_type ) );
			if((module_protection_type&0xff) !=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "module_protection_type")+getZhengLiuWarnStr( module_protection_type ) +"\r\n");
			}			
			// Same search as the AC branch, for this branch's code 10502.
			hasAlarm = 0;
			for(Iterator it = hasAlarmList.iterator(); it.hasNext();){
				TFlAlert tFlAlert = (TFlAlert)it.next();
				if(tFlAlert.getNeId().equals(tConfPowerMonitor.getId()) && tFlAlert.getFaultCode().equals((long)10502)){
					hasAlarm = 1;
					break;
				}
			}
			// Same change-only raise and clear rule as the AC branch, applied to fault code 10502.
			if(flag){//没有告警了					
				if(hasAlarm == 1){
					event.setContent(BEUtil.getInstance().getAlarmResource(10502L) + " " + FrameCommon.getProperty("faultpolicy", "telnet_Clear")+" " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10502));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					event.setSeverity(new Integer(5));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}else{//有告警
				if(hasAlarm == 0){					
					event.setContent(BEUtil.getInstance().getAlarmResource(10502L) + " " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10502));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}
			break;
		case 0x42: // 直流巡检
			sb.setLength(0);
			
			//#########母线电压###########
			sb.append( FrameCommon.getProperty("confframe", "busbar_voltage") );
			// Busbar voltage is in hundredths of a volt: bytes 0x12 0x5C give 18*256+92 = 4700,
			// that is 47.0.
			int busbar_voltage =(bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff);	
			sb.append(busbar_voltage/100f);
			sb.append("\r\n");
			// A reading at or below 48 raises the low-voltage alarm, while exactly 0 is skipped.
			// 4700 (47.0) triggers it; 4900 (49.0) does not.
			if(busbar_voltage/100f <= 48 && busbar_voltage/100f !=0){
				flag = false;
				stringBuffer.append("busbar voltage"+"low voltage alarm "+busbar_voltage/100f+"V");
			}
			//#########电池组电流###########
			sb.append( FrameCommon.getProperty("confframe", "battery_current") );
			// Only the low four bits of the first byte enter this value: bytes 0xF1 0x00 give
			// 1*256 = 256, shown as 2.56.
			sb.append( ((bipInfo[infoIndex++]&0x0f)*256+(bipInfo[infoIndex++]&0xff))/100f);
			sb.append("\r\n");
			//#########负载电流###########
			sb.append( FrameCommon.getProperty("confframe", "load_current") );
			sb.append( ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/100f);
			sb.append("\r\n");
			//#########蓄电池组温度###########
			sb.append( FrameCommon.getProperty("confframe", "battery_temperature") );
			// Temperatures and humidity are scaled by 10, unlike the voltages and currents in this
			// branch, which are scaled by 100.
			sb.append( ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/10f);
			sb.append("\r\n");
			//#########环境温度###########
			sb.append( FrameCommon.getProperty("confframe", "environment_temperature") );
			sb.append( ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/10f);
			sb.append("\r\n");
			//#########整流模块在位数量###########
			sb.append( FrameCommon.getProperty("confframe", "rectifier_module_number") );
			sb.append( bipInfo[infoIndex++]&0xff);
			sb.append("\r\n");
			//#########环境相对湿度###########
			sb.append( FrameCommon.getProperty("confframe", "environment_humidity") );
			sb.append( ((bipInfo[infoIndex++]&0xff)*256+(bipInfo[infoIndex++]&0xff))/10f);
			sb.append("\r\n");
			//#########断路器状态累加器:01###########	
			int breaker_status = bipInfo[infoIndex++]&0xff;
			sb.append(getZhiLiuWarnStr(breaker_status));
			sb.append("\r\n");
			// Any nonzero breaker byte is an alarm, but getZhiLiuWarnStr has text only for bits
			// 0x01, 0x02, 0x04 and 0x10. A byte with only other bits set therefore alarms with no
			// added text.
			if((breaker_status&0xff)!=0){
				flag = false;
				stringBuffer.append(getZhiLiuWarnStr(breaker_status));
			}

			//#########蓄电池状态累加器1:01###########
			sb.append( getZhiLiuWarnStr1(bipInfo[infoIndex++]&0xff) );
			// The battery status byte just shown and the two read after it are for display only;
			// none of their bits changes flag or the event.
			sb.append("\r\n");
			//#########蓄电池状态累加器2:02###########
			sb.append( getZhiLiuWarnStr2(bipInfo[infoIndex++]&0xff) );
			sb.append("\r\n");	
			//#########蓄电池状态累加器3:04###########
			sb.append( getZhiLiuWarnStr3(bipInfo[infoIndex++]&0xff) );
			sb.append("\r\n");	
			
			//#########外围状态累加器:08###########
			int other_status = bipInfo[infoIndex++]&0xff;
			// All four known peripheral bits are shown, but only the access bit 0x08 raises the
			// alarm.
			sb.append( getZhiLiuWarnStr4(other_status) );
			sb.append("\r\n");
			if((other_status&0xff&8)!=0){
				flag = false;
				stringBuffer.append(FrameCommon.getProperty("confframe", "access_alarm")+"\r\n");
			}
			sb.append("\r\n");
			
			// Same search as the other branches, for code 10500.
			hasAlarm = 0;
			for(Iterator it = hasAlarmList.iterator(); it.hasNext();){
				TFlAlert tFlAlert = (TFlAlert)it.next();
				if(tFlAlert.getNeId().equals(tConfPowerMonitor.getId()) && tFlAlert.getFaultCode().equals((long)10500)){
					hasAlarm = 1;
					break;
				}
			}
			// Same change-only raise and clear rule, applied to fault code 10500.
			if(flag){//没有告警了					
				if(hasAlarm == 1){
					event.setContent(BEUtil.getInstance().getAlarmResource(10500L) + " " + FrameCommon.getProperty("faultpolicy", "telnet_Clear")+" " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10500));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					event.setSeverity(new Integer(5));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}else{//有告警
				if(hasAlarm == 0){					
					event.setContent(BEUtil.getInstance().getAlarmResource(10500L) + " " + stringBuffer.toString());
					event.setEntityTypeId(new Long(0));
					event.setFaultCode(new Long(10500));
					event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
					event.setNeId(tConfPowerMonitor.getId());
					event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
					event.setTime(new Long(System.currentTimeMillis()));
					FaultProcessorFactory.process(event);
				}
			}
			
			break;
		}
		
		// Also reached for an unrecognised CID1, after the configuration lookup and the alert
		// query but with no readout and no event.
		return true;
	}
	
	/**
	 * 解析控制命令返回结果,CID2
	 * 
	 * @param boBsPowerMsg
	 *            电源回应报文
	 * @return 解释结果
	 */
	protected String parseResultByCID2(NingBoBsPowerMsg boBsPowerMsg) {
		// The 0xff mask keeps only the low byte as an unsigned value, so the 0xE0 case can still
		// match a code held as a sign-extended negative byte.
		int cid2 = boBsPowerMsg.getCid2() & 0xff;
 
		String result = "";
		// Codes 0x00 to 0x06 and 0xE0 have their own text; any other code falls to default_fault.
		switch (cid2) {
			case 0x00:
				result = FrameCommon.getProperty("confframe", "power_normal");
				break;
			case 0x01:
				result = FrameCommon.getProperty("confframe", "ver_fault");
				break;
			case 0x02:
				result = FrameCommon.getProperty("confframe", "chksum_fault");
				break;
			case 0x03:
				result = FrameCommon.getProperty("confframe", "lchsum_fault");
				break;
			case 0x04:
				result = FrameCommon.getProperty("confframe", "cid2_invalidation_fault");
				break;
			case 0x05:
				result = FrameCommon.getProperty("confframe", "order_format_fault");
				break;
			case 0x06:
				result = FrameCommon.getProperty("confframe", "invalid_format_fault");
				break;
			case 0xE0:
				result = FrameCommon.getProperty("confframe", "order_process_failure");
				break;
			default:
				result = FrameCommon.getProperty("confframe", "default_fault");
		}
		return result;
	}
	/**
	 * 交流三相告警
	 */
	protected String getJiaoLiuWarnStr(int warn,String ABC){
		// Builds one line per set bit of warn, each prefixed with the phase label, so several
		// alarms in one byte give several lines. Callers pass warn already masked to 0..255.
		StringBuffer sb = new StringBuffer();
		// Each pass isolates one bit. Math.pow gives 1, 2, 4 up to 128; casting 128.0 to byte
		// yields -128, whose int form 0xFFFFFF80 still isolates bit 0x80 when warn is within
		// 0..255. Example: warn 0x06 yields a low-voltage line, then a high-voltage line.
		for(byte i=0; i<8; i++){			
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(ABC+FrameCommon.getProperty("confframe", "voltage_phase_loss_alarm")+"\r\n");
							break;
				case 0x02:sb.append(ABC+FrameCommon.getProperty("confframe", "low_voltage_alarm")+"\r\n");
							break;
				case 0x04:sb.append(ABC+FrameCommon.getProperty("confframe", "high_voltage_alarm")+"\r\n");
							break;
				case 0x10:sb.append(ABC+FrameCommon.getProperty("confframe", "ac_high_current_alarm")+"\r\n");
							break;
				case 0x20:sb.append(ABC+FrameCommon.getProperty("confframe", "ac_air_switch_alarm")+"\r\n");
							break;
				case 0x40:
						// Bit 0x40 has a different meaning per phase: A and B each get their own
						// text, without the phase prefix, and phase C adds nothing.
						if(ABC.equals("A"))
							sb.append(FrameCommon.getProperty("confframe", "diesel_engine_stop")+"\r\n");
						else if(ABC.equals("B"))
							sb.append(FrameCommon.getProperty("confframe", "battery_symmetrical_fault_alarm")+"\r\n");
							break;
				case 0x00:break;
				// Bits 0x08 and 0x80 have no case of their own and land here as other_failure.
				default:sb.append(ABC+FrameCommon.getProperty("confframe", "other_failure")+"\r\n");	
							break;	
			}
		}
		return sb.toString();
	}
	
	/**
	 * 整流模块保护状态
	 */
	protected String getZhengLiuWarnStr( int warn ){
		// Treats the whole byte as one code, so combined values such as 7 or 0x21 fall to
		// default_fault.
		String sb ="";
		switch(warn&0xff){
			case 0 : sb = FrameCommon.getProperty("confframe", "power_normal");
					break;
			case 1 : sb = FrameCommon.getProperty("confframe", "short_circuit_protection");
					break;
			case 2 : sb = FrameCommon.getProperty("confframe", "over_temperature_protection");
					break;
			case 3 : sb = FrameCommon.getProperty("confframe", "over_voltage_protection");
					break;
			case 4 : sb = FrameCommon.getProperty("confframe", "ac_over_voltage");
					break;
			case 5 : sb = FrameCommon.getProperty("confframe", "ac_under_voltage");
					break;
			case 6 : sb = FrameCommon.getProperty("confframe", "ac_loss");
					break;
			default : sb = FrameCommon.getProperty("confframe", "default_fault");
					break;	
		}
		return sb;					
	}
	
	/**
	 * 直流告警
	 */	
	protected String getZhiLiuWarnStr(int warn){
		// Uses the same bit walk as getJiaoLiuWarnStr but has no default case, so set bits 0x08,
		// 0x20, 0x40 and 0x80 add no text.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(FrameCommon.getProperty("confframe", "1-way_low_voltage_alerm")+"\r\n");
							break;
				case 0x02:sb.append(FrameCommon.getProperty("confframe", "system_high_current_alarm")+"\r\n");
							break;
				case 0x04:sb.append(FrameCommon.getProperty("confframe", "battery_low_voltage_alarm")+"\r\n");
							break;
				case 0x10:sb.append(FrameCommon.getProperty("confframe", "output_over_voltage_alarm")+"\r\n");
							break;
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
	protected String getZhiLiuWarnStr1(int warn){
		// Same bit walk; bits 0x04, 0x08 and 0x80 have no case and add nothing.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(FrameCommon.getProperty("confframe", "battery_high_current_alarm")+"\r\n");
							break;
				case 0x02:sb.append(FrameCommon.getProperty("confframe", "battery_fuse_break_off")+"\r\n");
							break;
				case 0x10:sb.append(FrameCommon.getProperty("confframe", "environment_temper_low_alarm")+"\r\n");
							break;
				case 0x20:sb.append(FrameCommon.getProperty("confframe", "environment_temper_high_alarm")+"\r\n");
							break;
				case 0x40:sb.append(FrameCommon.getProperty("confframe", "2-way_low_voltage_alerm")+"\r\n");
							break;
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
	protected String getZhiLiuWarnStr2(int warn){
		// Same bit walk; bits 0x08 and 0x80 have no case and add nothing.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(FrameCommon.getProperty("confframe", "sensor_4_off")+"\r\n");
							break;
				case 0x02:sb.append(FrameCommon.getProperty("confframe", "sensor_3_off")+"\r\n");
							break;
				case 0x04:sb.append(FrameCommon.getProperty("confframe", "sensor_2_off")+"\r\n");
							break;
				case 0x10:sb.append(FrameCommon.getProperty("confframe", "sensor_1_off")+"\r\n");
							break;
				case 0x20:sb.append(FrameCommon.getProperty("confframe", "battery_temperature_low_alarm")+"\r\n");
							break;
				case 0x40:sb.append(FrameCommon.getProperty("confframe", "battery_temperature_high_alarm")+"\r\n");
							break;	
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
	protected String getZhiLiuWarnStr3(int warn){
		// Reports states rather than alarms, and each set bit adds a line, so several states can
		// appear together. Bits 0x08, 0x20, 0x40 and 0x80 add nothing.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(FrameCommon.getProperty("confframe", "battery_test")+"\r\n");
							break;
				case 0x02:sb.append(FrameCommon.getProperty("confframe", "fast_charge")+"\r\n");
							break;
				case 0x04:sb.append(FrameCommon.getProperty("confframe", "float_charge")+"\r\n");
							break;
				case 0x10:sb.append(FrameCommon.getProperty("confframe", "average_charge")+"\r\n");
							break;
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
	protected String getZhiLiuWarnStr4(int warn){
		// Only the low four bits have text; any of the upper four bits set is ignored.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append(FrameCommon.getProperty("confframe", "smoke_alarm")+"\r\n");
							break;
				case 0x02:sb.append(FrameCommon.getProperty("confframe", "water_alarm")+"\r\n");
							break;
				case 0x04:sb.append(FrameCommon.getProperty("confframe", "lightning_protection_alarm")+"\r\n");
							break;
				case 0x08:sb.append(FrameCommon.getProperty("confframe", "access_alarm")+"\r\n");
							break;
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
	protected String getZhiLiuWarnStr5(int warn){
		// Maps all eight bits, in reverse numbering, so bit 0x01 gives sensor 12 and bit 0x80
		// gives sensor 5. The text is fixed in the code rather than read from the confframe
		// properties.
		StringBuffer sb = new StringBuffer();
		for(byte i=0; i< 8; i++){
			switch(warn & ( (byte)(1*Math.pow(2, i)) ) ){
				case 0x01:sb.append("传感器12断"+"\r\n");
							break;
				case 0x02:sb.append("传感器11断"+"\r\n");
							break;
				case 0x04:sb.append("传感器10断"+"\r\n");
							break;
				case 0x08:sb.append("传感器9断"+"\r\n");
							break;
				case 0x10:sb.append("传感器8断"+"\r\n");
							break;
				case 0x20:sb.append("传感器7断"+"\r\n");
							break;
				case 0x40:sb.append("传感器6断"+"\r\n");
							break;	
				case 0x80:sb.append("传感器5断"+"\r\n");
							break;
				case 0x00:break;
			}
		}
		return sb.toString();					
	}
	
}
