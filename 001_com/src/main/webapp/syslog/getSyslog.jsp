<%@ include file="/common/head.jspf" %>
<%-- GetSyslogAction "success": what the action holds. --%>
<html>
<head><title>Get Syslog</title></head>
<body>
<h2>Get Syslog</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>syslogInfo</td><td><ww:set name="rows" value="syslogInfo"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
</table>
</body>
</html>
