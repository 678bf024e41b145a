<%@ include file="/common/head.jspf" %>
<%-- GetRRULightModuleConfigAction "success": what the action holds, and a form for configRRULightModule.action. --%>
<html>
<head><title>Get RRULight Module Config</title></head>
<body>
<h2>Get RRULight Module Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>BTSIP</td><td><ww:property value="conf.BTSIP"/></td></tr>
  <tr><td>BTSPort</td><td><ww:property value="conf.BTSPort"/></td></tr>
  <tr><td>MA</td><td><ww:property value="conf.MA"/></td></tr>
  <tr><td>actionResult</td><td><ww:property value="conf.actionResult"/></td></tr>
  <tr><td>actionType</td><td><ww:property value="conf.actionType"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="conf.btsID"/></td></tr>
  <tr><td>function_defined_by_serial_id</td><td><ww:property value="conf.function_defined_by_serial_id"/></td></tr>
  <tr><td>lc_optical_connecter</td><td><ww:property value="conf.lc_optical_connecter"/></td></tr>
  <tr><td>link_length_m</td><td><ww:property value="conf.link_length_m"/></td></tr>
  <tr><td>m_normal_bit_rate</td><td><ww:property value="conf.m_normal_bit_rate"/></td></tr>
  <tr><td>moc</td><td><ww:property value="conf.moc"/></td></tr>
  <tr><td>msgArea</td><td><ww:property value="conf.msgArea"/></td></tr>
  <tr><td>oui</td><td><ww:property value="conf.oui"/></td></tr>
  <tr><td>physical_device</td><td><ww:property value="conf.physical_device"/></td></tr>
  <tr><td>sonet_reach_specifier</td><td><ww:property value="conf.sonet_reach_specifier"/></td></tr>
  <tr><td>transID</td><td><ww:property value="conf.transID"/></td></tr>
  <tr><td>serialNo</td><td><ww:property value="serialNo"/></td></tr>
  <tr><td>spfIdentifier</td><td><ww:property value="spfIdentifier"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configRRULightModule.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.physical_device" value="<ww:property value="conf.physical_device"/>"/>
<input type="hidden" name="conf.function_defined_by_serial_id" value="<ww:property value="conf.function_defined_by_serial_id"/>"/>
<input type="hidden" name="conf.lc_optical_connecter" value="<ww:property value="conf.lc_optical_connecter"/>"/>
<input type="hidden" name="conf.sonet_reach_specifier" value="<ww:property value="conf.sonet_reach_specifier"/>"/>
<input type="hidden" name="conf.sonet_scrambled" value="<ww:property value="conf.sonet_scrambled"/>"/>
<input type="hidden" name="conf.m_normal_bit_rate" value="<ww:property value="conf.m_normal_bit_rate"/>"/>
<input type="hidden" name="conf.link_length_m" value="<ww:property value="conf.link_length_m"/>"/>
<input type="hidden" name="conf.txpower" value="<ww:property value="conf.txpower"/>"/>
<input type="hidden" name="conf.oui" value="<ww:property value="conf.oui"/>"/>
<input type="hidden" name="conf.spf_identifier" value="<ww:property value="conf.spf_identifier"/>"/>
<input type="hidden" name="conf.hardware_spf_tx_disable" value="<ww:property value="conf.hardware_spf_tx_disable"/>"/>
<input type="hidden" name="conf.upper_bit_rate_margin" value="<ww:property value="conf.upper_bit_rate_margin"/>"/>
<input type="hidden" name="conf.lower_bit_rate_margin" value="<ww:property value="conf.lower_bit_rate_margin"/>"/>
<input type="hidden" name="conf.serial_no" value="<ww:property value="conf.serial_no"/>"/>
<input type="hidden" name="conf.date_code" value="<ww:property value="conf.date_code"/>"/>
<input type="hidden" name="conf.digital_diagnostics_internal" value="<ww:property value="conf.digital_diagnostics_internal"/>"/>
<input type="hidden" name="conf.software_spf_tx_disable" value="<ww:property value="conf.software_spf_tx_disable"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
