<%@ include file="/common/head.jspf" %>
<%-- SetCPELinkModeAction "success": what the action holds. --%>
<html>
<head><title>Set CPELink Mode</title></head>
<body>
<h2>Set CPELink Mode</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>linkMode</td><td><ww:property value="linkMode"/></td></tr>
</table>
</body>
</html>
