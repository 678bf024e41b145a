<%@ include file="/common/head.jspf" %>
<%-- ConfigDataServiceAction "success": what the action holds. --%>
<html>
<head><title>Config Data Service</title></head>
<body>
<h2>Config Data Service</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>accesscontrol</td><td><ww:property value="conf.accesscontrol"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>egressarpproxy</td><td><ww:property value="conf.egressarpproxy"/></td></tr>
  <tr><td>egressbroadcastfiltering</td><td><ww:property value="conf.egressbroadcastfiltering"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>learnedbridgeagingtimerlength</td><td><ww:property value="conf.learnedbridgeagingtimerlength"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="conf.mobility"/></td></tr>
  <tr><td>peertopeerbridging</td><td><ww:property value="conf.peertopeerbridging"/></td></tr>
  <tr><td>pppsessionkeepalivetimerlength</td><td><ww:property value="conf.pppsessionkeepalivetimerlength"/></td></tr>
  <tr><td>routingareaid</td><td><ww:property value="conf.routingareaid"/></td></tr>
  <tr><td>routingareaid2</td><td><ww:property value="conf.routingareaid2"/></td></tr>
  <tr><td>tagBTSIDasagentcircuitID</td><td><ww:property value="conf.tagBTSIDasagentcircuitID"/></td></tr>
  <tr><td>tagEIDasPPPoE</td><td><ww:property value="conf.tagEIDasPPPoE"/></td></tr>
  <tr><td>tagEIDasagentremoteID</td><td><ww:property value="conf.tagEIDasagentremoteID"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>accessControlVal</td><td><ww:property value="accessControlVal"/></td></tr>
  <tr><td>arpProxyVal</td><td><ww:property value="arpProxyVal"/></td></tr>
  <tr><td>broadcastFilteringVal</td><td><ww:property value="broadcastFilteringVal"/></td></tr>
  <tr><td>peerBridgingVal</td><td><ww:property value="peerBridgingVal"/></td></tr>
  <tr><td>mobilityVal</td><td><ww:property value="mobilityVal"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>tagBTSIDVal</td><td><ww:property value="tagBTSIDVal"/></td></tr>
  <tr><td>tagEIDVal</td><td><ww:property value="tagEIDVal"/></td></tr>
  <tr><td>tagEIDasPPPoE</td><td><ww:property value="tagEIDasPPPoE"/></td></tr>
  <tr><td>learnedbridgeagingtimerlength</td><td><ww:property value="learnedbridgeagingtimerlength"/></td></tr>
  <tr><td>routingareaid</td><td><ww:property value="routingareaid"/></td></tr>
</table>
</body>
</html>
