<%@ include file="/common/head.jspf" %>
<%-- GetRRUVersionConfigAction "success": what the action holds. --%>
<html>
<head><title>Get RRUVersion Config</title></head>
<body>
<h2>Get RRUVersion Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>BTSIP</td><td><ww:property value="conf.BTSIP"/></td></tr>
  <tr><td>BTSPort</td><td><ww:property value="conf.BTSPort"/></td></tr>
  <tr><td>FPGA_Sw_Version</td><td><ww:property value="conf.FPGA_Sw_Version"/></td></tr>
  <tr><td>MA</td><td><ww:property value="conf.MA"/></td></tr>
  <tr><td>actionResult</td><td><ww:property value="conf.actionResult"/></td></tr>
  <tr><td>actionType</td><td><ww:property value="conf.actionType"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="conf.btsID"/></td></tr>
  <tr><td>hw_Version</td><td><ww:property value="conf.hw_Version"/></td></tr>
  <tr><td>moc</td><td><ww:property value="conf.moc"/></td></tr>
  <tr><td>msgArea</td><td><ww:property value="conf.msgArea"/></td></tr>
  <tr><td>sw_Version</td><td><ww:property value="conf.sw_Version"/></td></tr>
  <tr><td>transID</td><td><ww:property value="conf.transID"/></td></tr>
  <tr><td>hwVersionText</td><td><ww:property value="hwVersionText"/></td></tr>
  <tr><td>fpgaSwVersionText</td><td><ww:property value="fpgaSwVersionText"/></td></tr>
  <tr><td>swVersionText</td><td><ww:property value="swVersionText"/></td></tr>
</table>
</body>
</html>
