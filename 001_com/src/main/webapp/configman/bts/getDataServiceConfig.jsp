<%@ include file="/common/head.jspf" %>
<%-- GetDataServiceConfigAction "success": what the action holds, and a form for configDataService.action. --%>
<html>
<head><title>Get Data Service Config</title></head>
<body>
<h2>Get Data Service Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>accessControlVal</td><td><ww:property value="accessControlVal"/></td></tr>
  <tr><td>arpProxyVal</td><td><ww:property value="arpProxyVal"/></td></tr>
  <tr><td>broadcastFilteringVal</td><td><ww:property value="broadcastFilteringVal"/></td></tr>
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
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>mobilityVal</td><td><ww:property value="mobilityVal"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>peerBridgingVal</td><td><ww:property value="peerBridgingVal"/></td></tr>
  <tr><td>tagBTSIDVal</td><td><ww:property value="tagBTSIDVal"/></td></tr>
  <tr><td>tagEIDVal</td><td><ww:property value="tagEIDVal"/></td></tr>
  <tr><td>tagEIDasPPPoE</td><td><ww:property value="tagEIDasPPPoE"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configDataService.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.egressarpproxy" value="<ww:property value="conf.egressarpproxy"/>"/>
<input type="hidden" name="conf.peertopeerbridging" value="<ww:property value="conf.peertopeerbridging"/>"/>
<input type="hidden" name="conf.learnedbridgeagingtimerlength" value="<ww:property value="conf.learnedbridgeagingtimerlength"/>"/>
<input type="hidden" name="conf.mobility" value="<ww:property value="conf.mobility"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.routingareaid" value="<ww:property value="conf.routingareaid"/>"/>
<input type="hidden" name="conf.routingareaid2" value="<ww:property value="conf.routingareaid2"/>"/>
<input type="hidden" name="conf.pppsessionkeepalivetimerlength" value="<ww:property value="conf.pppsessionkeepalivetimerlength"/>"/>
<input type="hidden" name="conf.accesscontrol" value="<ww:property value="conf.accesscontrol"/>"/>
<input type="hidden" name="conf.egressbroadcastfiltering" value="<ww:property value="conf.egressbroadcastfiltering"/>"/>
<input type="hidden" name="conf.tagBTSIDasagentcircuitID" value="<ww:property value="conf.tagBTSIDasagentcircuitID"/>"/>
<input type="hidden" name="conf.tagEIDasagentremoteID" value="<ww:property value="conf.tagEIDasagentremoteID"/>"/>
<input type="hidden" name="conf.tagEIDasPPPoE" value="<ww:property value="conf.tagEIDasPPPoE"/>"/>
<table>
  <tr><td>accessControlVal</td><td><input type="text" name="accessControlVal" value="<ww:property value="accessControlVal"/>"/></td></tr>
  <tr><td>arpProxyVal</td><td><input type="text" name="arpProxyVal" value="<ww:property value="arpProxyVal"/>"/></td></tr>
  <tr><td>broadcastFilteringVal</td><td><input type="text" name="broadcastFilteringVal" value="<ww:property value="broadcastFilteringVal"/>"/></td></tr>
  <tr><td>peerBridgingVal</td><td><input type="text" name="peerBridgingVal" value="<ww:property value="peerBridgingVal"/>"/></td></tr>
  <tr><td>mobilityVal</td><td><input type="text" name="mobilityVal" value="<ww:property value="mobilityVal"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>tagBTSIDVal</td><td><input type="text" name="tagBTSIDVal" value="<ww:property value="tagBTSIDVal"/>"/></td></tr>
  <tr><td>tagEIDVal</td><td><input type="text" name="tagEIDVal" value="<ww:property value="tagEIDVal"/>"/></td></tr>
  <tr><td>tagEIDasPPPoE</td><td><input type="text" name="tagEIDasPPPoE" value="<ww:property value="tagEIDasPPPoE"/>"/></td></tr>
  <tr><td>learnedbridgeagingtimerlength</td><td><input type="text" name="learnedbridgeagingtimerlength" value="<ww:property value="learnedbridgeagingtimerlength"/>"/></td></tr>
  <tr><td>routingareaid</td><td><input type="text" name="routingareaid" value="<ww:property value="routingareaid"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
