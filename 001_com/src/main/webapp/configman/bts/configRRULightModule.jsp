<%@ include file="/common/head.jspf" %>
<%-- ConfigRRULightModuleAction "success": what the action holds. --%>
<html>
<head><title>Config RRULight Module</title></head>
<body>
<h2>Config RRULight Module</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>date_code</td><td><ww:property value="conf.date_code"/></td></tr>
  <tr><td>digital_diagnostics_internal</td><td><ww:property value="conf.digital_diagnostics_internal"/></td></tr>
  <tr><td>function_defined_by_serial_id</td><td><ww:property value="conf.function_defined_by_serial_id"/></td></tr>
  <tr><td>hardware_spf_tx_disable</td><td><ww:property value="conf.hardware_spf_tx_disable"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>lc_optical_connecter</td><td><ww:property value="conf.lc_optical_connecter"/></td></tr>
  <tr><td>link_length_m</td><td><ww:property value="conf.link_length_m"/></td></tr>
  <tr><td>lower_bit_rate_margin</td><td><ww:property value="conf.lower_bit_rate_margin"/></td></tr>
  <tr><td>m_normal_bit_rate</td><td><ww:property value="conf.m_normal_bit_rate"/></td></tr>
  <tr><td>oui</td><td><ww:property value="conf.oui"/></td></tr>
  <tr><td>physical_device</td><td><ww:property value="conf.physical_device"/></td></tr>
  <tr><td>serial_no</td><td><ww:property value="conf.serial_no"/></td></tr>
  <tr><td>software_spf_tx_disable</td><td><ww:property value="conf.software_spf_tx_disable"/></td></tr>
  <tr><td>sonet_reach_specifier</td><td><ww:property value="conf.sonet_reach_specifier"/></td></tr>
  <tr><td>sonet_scrambled</td><td><ww:property value="conf.sonet_scrambled"/></td></tr>
  <tr><td>spf_identifier</td><td><ww:property value="conf.spf_identifier"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>txpower</td><td><ww:property value="conf.txpower"/></td></tr>
  <tr><td>upper_bit_rate_margin</td><td><ww:property value="conf.upper_bit_rate_margin"/></td></tr>
</table>
</body>
</html>
