<%@ include file="/common/head.jspf" %>
<%-- RemoveMonitoredSHLRCPEAction "success": what the action holds. --%>
<html>
<head><title>Remove Monitored SHLRCPE</title></head>
<body>
<h2>Remove Monitored SHLRCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
</table>
</body>
</html>
