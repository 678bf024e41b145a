<%@ include file="/common/head.jspf" %>
<%-- GetRRURFVersionConfigAction "success": what the action holds. --%>
<html>
<head><title>Get RRURFVersion Config</title></head>
<body>
<h2>Get RRURFVersion Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>rfNum</td><td><ww:property value="rfNum"/></td></tr>
  <tr><td>SYN_hw_userid</td><td><ww:property value="SYN_hw_userid"/></td></tr>
  <tr><td>DSB_hw_userid</td><td><ww:property value="DSB_hw_userid"/></td></tr>
  <tr><td>SYN_hw_version</td><td><ww:property value="SYN_hw_version"/></td></tr>
  <tr><td>DSB_hw_version</td><td><ww:property value="DSB_hw_version"/></td></tr>
</table>
</body>
</html>
