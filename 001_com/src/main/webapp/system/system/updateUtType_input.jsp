<%@ include file="/common/head.jspf" %>
<%-- UpdateUtTypeAction "input": what the action holds, and a form for updateUtType.action. --%>
<html>
<head><title>Update Ut Type</title></head>
<body>
<h2>Update Ut Type</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>typeDescription</td><td><ww:property value="typeDescription"/></td></tr>
  <tr><td>typeID</td><td><ww:property value="typeID"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="typeName"/></td></tr>
  <tr><td>typeNumber</td><td><ww:property value="typeNumber"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/updateUtType.action" method="post">
<table>
  <tr><td>typeDescription</td><td><input type="text" name="typeDescription" value="<ww:property value="typeDescription"/>"/></td></tr>
  <tr><td>typeID</td><td><input type="text" name="typeID" value="<ww:property value="typeID"/>"/></td></tr>
  <tr><td>typeName</td><td><input type="text" name="typeName" value="<ww:property value="typeName"/>"/></td></tr>
  <tr><td>typeNumber</td><td><input type="text" name="typeNumber" value="<ww:property value="typeNumber"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
