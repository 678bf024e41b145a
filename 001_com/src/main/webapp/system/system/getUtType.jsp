<%@ include file="/common/head.jspf" %>
<%-- GetUtTypeAction "success": what the action holds, and a form for updateUtType.action (name and description). --%>
<html>
<head><title>Get Ut Type</title></head>
<body>
<h2>Get Ut Type</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>typeID</td><td><ww:property value="typeID"/></td></tr>
  <tr><td>typeDescription</td><td><ww:property value="typeDescription"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="typeName"/></td></tr>
  <tr><td>typeNumber</td><td><ww:property value="typeNumber"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/updateUtType.action" method="post">
<input type="hidden" name="typeID" value="<ww:property value="typeID"/>"/>
<table>
  <tr><td>typeDescription</td><td><input type="text" name="typeDescription" value="<ww:property value="typeDescription"/>"/></td></tr>
  <tr><td>typeName</td><td><input type="text" name="typeName" value="<ww:property value="typeName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
