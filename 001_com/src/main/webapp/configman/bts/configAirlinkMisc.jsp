<%@ include file="/common/head.jspf" %>
<%-- ConfigAirlinkMiscAction "success": what the action holds. --%>
<html>
<head><title>Config Airlink Misc</title></head>
<body>
<h2>Config Airlink Misc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
