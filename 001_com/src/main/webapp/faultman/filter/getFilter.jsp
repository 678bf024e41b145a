<%@ include file="/common/head.jspf" %>
<%-- GetFilterAction "success": what the action holds. --%>
<html>
<head><title>Get Filter</title></head>
<body>
<h2>Get Filter</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>alarmCode</td><td><ww:property value="alarmCode"/></td></tr>
  <tr><td>content</td><td><ww:property value="content"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>parentSubmap</td><td><ww:property value="parentSubmap"/></td></tr>
</table>
</body>
</html>
