<%@ include file="/common/head.jspf" %>
<%-- GetSHLRCPERegLogAction "success": what the action holds. --%>
<html>
<head><title>Get SHLRCPEReg Log</title></head>
<body>
<h2>Get SHLRCPEReg Log</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>activeSWVersion</td><td><ww:property value="regLog.activeSWVersion"/></td></tr>
  <tr><td>homebtsid</td><td><ww:property value="regLog.homebtsid"/></td></tr>
  <tr><td>id</td><td><ww:property value="regLog.id"/></td></tr>
  <tr><td>pid</td><td><ww:property value="regLog.pid"/></td></tr>
  <tr><td>registerTime</td><td><ww:property value="regLog.registerTime"/></td></tr>
  <tr><td>regtype</td><td><ww:property value="regLog.regtype"/></td></tr>
  <tr><td>uid</td><td><ww:property value="regLog.uid"/></td></tr>
  <tr><td>logId</td><td><ww:property value="logId"/></td></tr>
</table>
</body>
</html>
