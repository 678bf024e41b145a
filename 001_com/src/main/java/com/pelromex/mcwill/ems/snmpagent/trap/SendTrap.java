/*
 * Builds one SNMPv1 enterprise trap from a positional fault record and sends it over UDP to every
 * NMS listed by NMSUtil. The trap type picks which list indexes feed the varbinds whose OIDs
 * TrapConstant defines. A new Snmp session is opened for each call and closed in finally.
 */
package com.pelromex.mcwill.ems.snmpagent.trap;

import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.snmpagent.platform.SNMPUtil;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMSUtil;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;

import java.io.IOException;
import java.util.List;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SendTrap {

	/**
	 * trapData is positional: fault events read indexes 2 to 8 plus 10 and alerts read 2 to 7 plus
	 * 14, so the list must be at least that long.
	 */
	public static void send(List trapData,int trapType){
		
		// A failure reading the NMS list is logged and, like an empty list, ends the call before
		// any socket is opened.
		List nmsList = null;
		try{
			nmsList = new NMSUtil().getAllNMS();
		}catch(Exception e){
			SNMPUtil.SystemLogger.info(e.getMessage());
		}
		
		if(null == nmsList) return;
		
		if(0 == nmsList.size()) return;
		
		Snmp snmp = null;
		try {
			DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping();
			snmp = new Snmp(transport);
			PDUv1 pdu = new PDUv1();
			// -92 is the code SNMP4J uses for an SNMPv1 trap PDU, and generic trap 6 is
			// enterpriseSpecific, so receivers read trapType as the specific code under the
			// enterprise OID.
			pdu.setType(-92);
			pdu.setEnterprise(TrapConstant.ARROEPING_OID);
			pdu.setGenericTrap(6);
			pdu.setSpecificTrap(trapType);
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, TrapConstant.ARROEPING_FAULT_EVENT_TRAP_OID));
			// Events take the BTS address from index 10 and the level from index 6. A null entity,
			// index, type or level becomes an empty string or -1 instead of failing.
			if( trapType == TrapConstant.ARROEPING_FAULT_EVENT ){
				pdu.add(new VariableBinding(TrapConstant.BTS_IP, new IpAddress((String)trapData.get(10))));
				
				pdu.add(new VariableBinding(TrapConstant.ENTITY, new OctetString(null == trapData.get(2) ? "" : EntityListFactory.getEnityName((Long)trapData.get(2),ModuleConst.FAULT) )));
				
				// The Long index is narrowed with intValue, so values past the int range wrap
				// around.
				pdu.add(new VariableBinding(TrapConstant.ENTITY_INDEX, new Integer32(null == trapData.get(3) ? -1 : ((Long)trapData.get(3)).intValue() )));
				
				pdu.add(new VariableBinding(TrapConstant.TYPE, new OctetString(null == trapData.get(4) ? "" : FaultType.getFaultType().getProperty(trapData.get(4).toString()) )));
				
				pdu.add(new VariableBinding(TrapConstant.LEVEL, new Integer32(null == trapData.get(6) ? -1 : ((Integer)trapData.get(6)).intValue() ) ));
				
				// seconds since 1970: the stored milliseconds do not fit the 32 bits of TimeTicks
				pdu.add(new VariableBinding(TrapConstant.TIME, new TimeTicks(((Long)trapData.get(7)).longValue() / 1000)) );
				
				pdu.add(new VariableBinding(TrapConstant.CONTENT, new OctetString((String)trapData.get(8)) ));
				
			}
			
			// Alerts read level, time and content one index lower than events and take the address
			// from index 14. Any other trapType sends a PDU that holds only the snmpTrapOID
			// binding.
			if( trapType == TrapConstant.ARROEPING_FAULT_ALERT ){
				pdu.add(new VariableBinding(TrapConstant.BTS_IP, new IpAddress((String)trapData.get(14))));
				
				pdu.add(new VariableBinding(TrapConstant.ENTITY, new OctetString(null == trapData.get(2) ? "" : EntityListFactory.getEnityName((Long)trapData.get(2),ModuleConst.FAULT) )));
				
				pdu.add(new VariableBinding(TrapConstant.ENTITY_INDEX, new Integer32(null == trapData.get(3) ? -1 : ((Long)trapData.get(3)).intValue() )));
				
				pdu.add(new VariableBinding(TrapConstant.TYPE, new OctetString(null == trapData.get(4) ? "" : FaultType.getFaultType().getProperty(trapData.get(4).toString()) )));
				
				pdu.add(new VariableBinding(TrapConstant.LEVEL, new Integer32(null == trapData.get(5) ? -1 : ((Integer)trapData.get(5)).intValue() ) ));
				
				// seconds since 1970: the stored milliseconds do not fit the 32 bits of TimeTicks
				pdu.add(new VariableBinding(TrapConstant.TIME, new TimeTicks(((Long)trapData.get(6)).longValue() / 1000)) );
				
				pdu.add(new VariableBinding(TrapConstant.CONTENT, new OctetString((String)trapData.get(7)) ));
			}
			
			CommunityTarget target = new CommunityTarget();  
			
			// All targets share this community and SNMP version; only the address changes in the
			// loop.
			target.setCommunity(new OctetString("EMS Server alert"));
			
			target.setVersion(SnmpConstants.version1);
			
			for(int i=0;i<nmsList.size();i++){
				NMS nms = (NMS)nmsList.get(i);
			
				// An NMS with ip A and port 162 gives "udp:A/162". The same PDU goes to each
				// target, and an IOException on one send skips the remaining targets.
				target.setAddress(GenericAddress.parse("udp:"+nms.getIp()+"/"+nms.getPort()));
				
				snmp.send(pdu, target);
			}

		} catch (IOException ex) {
			SNMPUtil.SystemLogger.info(ex.getMessage());
		} finally {
			// Closing in finally releases the UDP transport even when a cast or index error
			// escapes the catch.
			if (null != snmp) {
				try {
					snmp.close();
				} catch (IOException ex) {
					SNMPUtil.SystemLogger.info(ex.getMessage());
				}
			}
		}
		
	}
}
