<%@ include file="/common/head.jspf" %>
<%-- GetACLConfigAction "success": what the action holds, the ACL items it put in the session with their
     operations, and the forms to add one and to send them (configACL.action). --%>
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
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/aclList.jspf" %>
</body>
</html>
