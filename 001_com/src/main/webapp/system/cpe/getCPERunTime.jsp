<%@ include file="/common/head.jspf" %>
<%-- GetCPERunTimeAction "success": what the action holds. --%>
<html>
<head><title>Get CPERun Time</title></head>
<body>
<h2>Get CPERun Time</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>cperuntime</td><td><ww:property value="cperuntime"/></td></tr>
  <tr><td>currentcpeid</td><td><ww:property value="currentcpeid"/></td></tr>
</table>
</body>
</html>
