<%@ include file="/common/head.jspf" %>
<%-- SetCPEDebugInfoAction "success": what the action holds. --%>
<html>
<head><title>Set CPEDebug Info</title></head>
<body>
<h2>Set CPEDebug Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>lasttime</td><td><ww:property value="lasttime"/></td></tr>
  <tr><td>NHour</td><td><ww:property value="NHour"/></td></tr>
  <tr><td>NMin</td><td><ww:property value="NMin"/></td></tr>
  <tr><td>open</td><td><ww:property value="open"/></td></tr>
</table>
</body>
</html>
