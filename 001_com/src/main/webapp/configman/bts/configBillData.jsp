<%@ include file="/common/head.jspf" %>
<%-- ConfigBillDataAction "success": what the action holds. --%>
<html>
<head><title>Config Bill Data</title></head>
<body>
<h2>Config Bill Data</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>cb3000Ip</td><td><ww:property value="cb3000Ip"/></td></tr>
  <tr><td>chargeIp</td><td><ww:property value="chargeIp"/></td></tr>
</table>
</body>
</html>
