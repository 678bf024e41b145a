<%@ include file="/common/head.jspf" %>
<%-- GetNEConfigAction "input": what the action holds, and a form for getNEConfig.action. --%>
<html>
<head><title>Get NEConfig</title></head>
<body>
<h2>Get NEConfig</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configType</td><td><ww:property value="configType"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>backFlag</td><td><ww:property value="backFlag"/></td></tr>
  <tr><td>confId</td><td><ww:property value="confId"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/getNEConfig.action" method="post">
<table>
  <tr><td>configType</td><td><input type="text" name="configType" value="<ww:property value="configType"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>backFlag</td><td><input type="text" name="backFlag" value="<ww:property value="backFlag"/>"/></td></tr>
  <tr><td>confId</td><td><input type="text" name="confId" value="<ww:property value="confId"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
