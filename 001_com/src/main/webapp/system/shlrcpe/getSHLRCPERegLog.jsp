<%@ include file="/common/head.jspf" %>
<%-- GetSHLRCPERegLogAction "success": what the action holds. --%>
<html>
<head><title>Get SHLRCPEReg Log</title></head>
<body>
<h2>Get SHLRCPEReg Log</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>regLog</td><td><ww:property value="regLog"/></td></tr>
  <tr><td>logId</td><td><ww:property value="logId"/></td></tr>
</table>
</body>
</html>
