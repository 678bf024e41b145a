package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;

/**
 * Builds the HTML side-by-side comparison tables used to check a locally stored configuration
 * against the copy read back from a BTS. Every method returns "" when nothing differs. Otherwise
 * it returns a full HTML document with one row per differing field: local value on the left, BTS
 * value on the right.
 */
public class VerifyConfigUtil {
	/**
	 * Compares the power saving switch, the four reserved TS channel and user thresholds, and the
	 * four open temperature thresholds. Each local getter must return a non-null value, because
	 * equals is called on it. The BTS copy's values may be null, which just counts as a
	 * difference.
	 */
	public static String comparePowerSavingConfig( TConfPowerSaving psc, TConfPowerSaving serverVersionPSC ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		// The BTS ID in the title comes from the local object, not the BTS copy.
		differ.append( "<p align=\"center\">BTS ID:" + psc.getId() + "</p>" );
		differ.append("<table>");
		// The header row fixes the column order. Each data row must append the local value first
		// and the BTS value second, to stay under the right header.
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		if( !psc.getPowerSavingSwitch().equals(serverVersionPSC.getPowerSavingSwitch()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.power_saving_switch") ).append("=").append( psc.getPowerSavingSwitch() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.power_saving_switch") ).append("=").append( serverVersionPSC.getPowerSavingSwitch() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		if ( !psc.getReservedTs1ChannelThreshold().equals(serverVersionPSC.getReservedTs1ChannelThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_channel_threshold") ).append("=").append( psc.getReservedTs1ChannelThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_channel_threshold") ).append("=").append( serverVersionPSC.getReservedTs1ChannelThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs1UserThreshold().equals( serverVersionPSC.getReservedTs1UserThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_user_threshold") ).append("=").append(  psc.getReservedTs1UserThreshold().toString());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_user_threshold") ).append("=").append(  serverVersionPSC.getReservedTs1UserThreshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs2ChannelThreshold().equals(serverVersionPSC.getReservedTs2ChannelThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_channel_threshold") ).append("=").append( psc.getReservedTs2ChannelThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_channel_threshold") ).append("=").append(  serverVersionPSC.getReservedTs2ChannelThreshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs2UserThreshold().equals(serverVersionPSC.getReservedTs2UserThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_user_threshold") ).append("=").append( psc.getReservedTs2UserThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_user_threshold") ).append("=").append( serverVersionPSC.getReservedTs2UserThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen1TemperatureThreshold().equals( serverVersionPSC.getOpen1TemperatureThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_1_temperature_threshold") ).append("=").append( psc.getOpen1TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_1_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen1TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen2TemperatureThreshold().equals( serverVersionPSC.getOpen2TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_2_temperature_threshold") ).append("=").append( psc.getOpen2TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_2_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen2TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen3TemperatureThreshold().equals( serverVersionPSC.getOpen3TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_3_temperature_threshold") ).append("=").append( psc.getOpen3TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_3_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen3TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen4TemperatureThreshold().equals( serverVersionPSC.getOpen4TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_4_temperature_threshold") ).append("=").append( psc.getOpen4TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_4_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen4TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		
		// The closing tags are appended even when nothing differs. The buffer is then discarded in
		// favour of "", so callers can test for an empty string to mean identical.
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	
	/**
	 * Compares the IPv4 data service fields, then the IPv6 block if the BTS copy has one. The same
	 * null rule applies: the local side's getters must return non-null values. Row order in the
	 * output follows the order of the checks below.
	 */
	public static String compareDataserviceConfig( TConfDataservice dataService, TConfDataservice serverVersionDataService )
	{
		
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + dataService.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		// A mismatch adds one row and clears the identical flag. Every following check repeats
		// this pattern, and a new field needs both parts or its row would be dropped from the
		// result.
		if( !dataService.getEgressarpproxy().equals(serverVersionDataService.getEgressarpproxy()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressarpproxy") ).append("=").append( dataService.getEgressarpproxy() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressarpproxy") ).append("=").append( serverVersionDataService.getEgressarpproxy() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		if ( !dataService.getPeertopeerbridging().equals(serverVersionDataService.getPeertopeerbridging()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.peertopeerbridging") ).append("=").append( dataService.getPeertopeerbridging() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.peertopeerbridging") ).append("=").append( serverVersionDataService.getPeertopeerbridging() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getLearnedbridgeagingtimerlength().equals( serverVersionDataService.getLearnedbridgeagingtimerlength()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength") ).append("=").append(  dataService.getLearnedbridgeagingtimerlength());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength") ).append("=").append(  serverVersionDataService.getLearnedbridgeagingtimerlength());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getMobility().equals(serverVersionDataService.getMobility()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.mobility") ).append("=").append( dataService.getMobility() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.mobility") ).append("=").append(  serverVersionDataService.getMobility());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getRoutingareaid().equals(serverVersionDataService.getRoutingareaid()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid") ).append("=").append( dataService.getRoutingareaid() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid") ).append("=").append( serverVersionDataService.getRoutingareaid() );
			differ.append("</td></tr>");
			identical = false;
		}
		// Routing area 2 is compared only when the server copy has one. A null server value never
		// produces a row. A null local value with a non-null server value makes the equals call
		// throw.
		if ( null!=serverVersionDataService.getRoutingareaid2() 
                && !dataService.getRoutingareaid2().equals(serverVersionDataService.getRoutingareaid2()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid2") ).append("=").append( dataService.getRoutingareaid2() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid2") ).append("=").append( serverVersionDataService.getRoutingareaid2() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getPppsessionkeepalivetimerlength().equals(serverVersionDataService.getPppsessionkeepalivetimerlength()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength") ).append("=").append( dataService.getPppsessionkeepalivetimerlength() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength") ).append("=").append( serverVersionDataService.getPppsessionkeepalivetimerlength() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getAccesscontrol().equals( serverVersionDataService.getAccesscontrol()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.accesscontrol") ).append("=").append( dataService.getAccesscontrol() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.accesscontrol") ).append("=").append( serverVersionDataService.getAccesscontrol() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getEgressbroadcastfiltering().equals( serverVersionDataService.getEgressbroadcastfiltering() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( dataService.getEgressbroadcastfiltering() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( serverVersionDataService.getEgressbroadcastfiltering() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagBTSIDasagentcircuitID().equals( serverVersionDataService.getTagBTSIDasagentcircuitID() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid") ).append("=").append( dataService.getTagBTSIDasagentcircuitID() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid") ).append("=").append( serverVersionDataService.getTagBTSIDasagentcircuitID() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagEIDasagentremoteID().equals( serverVersionDataService.getTagEIDasagentremoteID() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid") ).append("=").append( dataService.getTagEIDasagentremoteID() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid") ).append("=").append( serverVersionDataService.getTagEIDasagentremoteID() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagEIDasPPPoE().equals( serverVersionDataService.getTagEIDasPPPoE() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidaspppoe") ).append("=").append( dataService.getTagEIDasPPPoE() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidaspppoe") ).append("=").append( serverVersionDataService.getTagEIDasPPPoE() );
			differ.append("</td></tr>");
			identical = false;
		}
        
        //IPv6 config
        if(null != serverVersionDataService.getConfIPv6()){
            // Both IPv6 objects are read once so that the checks below compare the same pair.
            TConfDataserviceIPv6 dataservice6 = dataService.getConfIPv6();
            TConfDataserviceIPv6 serverDataservice6 = serverVersionDataService.getConfIPv6();
            // The IPv6 enable flag is compared like any other field. A difference in it does not
            // stop the remaining IPv6 fields from being compared and listed.
            if( !dataservice6.getFlag().equals(serverDataservice6.getFlag()) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.isConfIPv6") ).append("=").append( dataservice6.getFlag() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.isConfIPv6") ).append("=").append( serverDataservice6.getFlag() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            // This row reuses the IPv4 egress broadcast filtering label. If both the IPv4 and IPv6
            // settings differ, the table shows two rows with the same caption.
            if ( !dataservice6.getEgressbroadcastfiltering().equals( serverDataservice6.getEgressbroadcastfiltering() ) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( dataservice6.getEgressbroadcastfiltering() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( serverDataservice6.getEgressbroadcastfiltering() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            if(!dataservice6.getEgressndproxy().equals(serverDataservice6.getEgressndproxy()))
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.egressndproxy") ).append("=").append( dataservice6.getEgressndproxy() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.egressndproxy") ).append("=").append( serverDataservice6.getEgressndproxy() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            if(!dataservice6.getIngressndproxy().equals(serverDataservice6.getIngressndproxy()))
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.ingressndproxy") ).append("=").append( dataservice6.getIngressndproxy() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.ingressndproxy") ).append("=").append( serverDataservice6.getIngressndproxy() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            // This label key differs from the IPv4 aging timer key, so the two aging timer rows
            // can be told apart.
            if ( !dataservice6.getLearnedbridgeagingtimerlength().equals( serverDataservice6.getLearnedbridgeagingtimerlength()) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength") ).append("=").append(  dataservice6.getLearnedbridgeagingtimerlength());
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength") ).append("=").append(  serverDataservice6.getLearnedbridgeagingtimerlength());
                differ.append("</td></tr>");
                identical = false;
            }
        }
		
		
		
		// Same closing and empty-result rule as the power saving comparison.
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	/**
	 * Never marks a difference, so this method always returns "". The header rows are built and
	 * then thrown away.
	 */
	public static String compareRRULightModuleConfig( RRUGModuleGetRsp moduleGetRsp, RRUGModuleGetRsp serverVersionGetRsp ){
		
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + moduleGetRsp.getBtsID() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	
	/**
	 * Compares the RRU temperature and current high and low thresholds. The local values must be
	 * non-null. Values are shown through toString, so the BTS side must be non-null too whenever
	 * its row is written.
	 */
	public static String compareRRUEnvConfig( TConfRRUEnv env, TConfRRUEnv serverVersionEnv ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + env.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		if( !env.getTemperature_high_threshold().equals(serverVersionEnv.getTemperature_high_threshold()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit") ).append("=").append( env.getTemperature_high_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit") ).append("=").append( serverVersionEnv.getTemperature_high_threshold().toString() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		if ( !env.getTemperature_low_threshold().equals(serverVersionEnv.getTemperature_low_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_templowlimit") ).append("=").append( env.getTemperature_low_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_templowlimit") ).append("=").append( serverVersionEnv.getTemperature_low_threshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !env.getCurrent_high_threshold().equals(serverVersionEnv.getCurrent_high_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit") ).append("=").append( env.getCurrent_high_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit") ).append("=").append( serverVersionEnv.getCurrent_high_threshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !env.getCurrent_low_threshold().equals( serverVersionEnv.getCurrent_low_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit") ).append("=").append(  env.getCurrent_low_threshold().toString());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit") ).append("=").append(  serverVersionEnv.getCurrent_low_threshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	/**
	 * Compares the RRU synchronization switch of the local and BTS copies. Both switch values must
	 * be non-null: equals is called on the local one, and intValue is called on both when they
	 * differ.
	 */
	public static String compareRRUSynSwitchConfig( TConfRRUSynSwitch synC, TConfRRUSynSwitch serverSynC ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + synC.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		// Only the switch value is compared. Each side is shown as its display text rather than
		// the raw number. The text comes from the key "rrusynswitch_" plus the integer value, so a
		// switch of 1 reads key "rrusynswitch_1".
		if( !synC.getSwitch().equals(serverSynC.getSwitch()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rrusynswitch") ).append("=")
			.append( FrameCommon.getNoneNullProperty("confframe", "rrusynswitch_" + synC.getSwitch().intValue(), null ) );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rrusynswitch") ).append("=")
			.append( FrameCommon.getNoneNullProperty("confframe", "rrusynswitch_" + serverSynC.getSwitch().intValue(), null ) );
			differ.append("</td></tr>");
            
			identical = false;
		}
		differ.append("</table>");
		differ.append("</body></html>");
		// An empty string means the two configurations match.
		if( identical ){
			return "";
		}
		return differ.toString();
	}
}
