<%@ include file="/common/head.jspf" %>
<%-- GetRCPEListConfigAction "success": what the action holds, the remote CPEs it put in the session
     with their operations, and the forms to add one and to send them (configRCPEList.action). --%>
<html>
<head><title>Get RCPEList Config</title></head>
<body>
<h2>Get RCPEList Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>workMode</td><td><ww:property value="workMode"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>workMode</td><td><ww:property value="conf.workMode"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/rcpeList.jspf" %>
</body>
</html>
