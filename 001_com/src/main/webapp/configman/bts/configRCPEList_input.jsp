<%@ include file="/common/head.jspf" %>
<%-- ConfigRCPEListAction "input": what the action holds, and a form for configRCPEList.action. --%>
<html>
<head><title>Config RCPEList</title></head>
<body>
<h2>Config RCPEList</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>workMode</td><td><ww:property value="conf.workMode"/></td></tr>
  <tr><td>workMode</td><td><ww:property value="workMode"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configRCPEList.action" method="post">
<input type="hidden" name="conf.cfgFlag" value="<ww:property value="conf.cfgFlag"/>"/>
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.workMode" value="<ww:property value="conf.workMode"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>workMode</td><td><input type="text" name="workMode" value="<ww:property value="workMode"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
