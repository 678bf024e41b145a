<%@ include file="/common/head.jspf" %>
<%-- GetACLConfigAction "success": what the action holds, and a form for configACL.action. --%>
<html>
<head><title>Get ACLConfig</title></head>
<body>
<h2>Get ACLConfig</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configACL.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
