<%@ include file="/common/head.jspf" %>
<%-- RemoveMonitoredSHLRCPEAction "success": what the action holds. --%>
<html>
<head><title>Remove Monitored SHLRCPE</title></head>
<body>
<h2>Remove Monitored SHLRCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>eid</td><td><ww:property value="cpe.eid"/></td></tr>
  <tr><td>homebtsid</td><td><ww:property value="cpe.homebtsid"/></td></tr>
  <tr><td>reachable</td><td><ww:property value="cpe.reachable"/></td></tr>
  <tr><td>registerTime</td><td><ww:property value="cpe.registerTime"/></td></tr>
  <tr><td>uid</td><td><ww:property value="cpe.uid"/></td></tr>
</table>
</body>
</html>
