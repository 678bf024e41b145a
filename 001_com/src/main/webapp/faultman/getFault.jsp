<%@ include file="/common/head.jspf" %>
<%-- GetFaultAction "success": what the action holds. --%>
<html>
<head><title>Get Fault</title></head>
<body>
<h2>Get Fault</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>faultId</td><td><ww:property value="faultId"/></td></tr>
  <tr><td>faultInfo</td><td><ww:set name="rows" value="faultInfo"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
