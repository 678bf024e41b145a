<%@ include file="/common/head.jspf" %>
<%-- GetUtFaultAction "success": what the action holds. --%>
<html>
<head><title>Get Ut Fault</title></head>
<body>
<h2>Get Ut Fault</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>resultNumber</td><td><ww:property value="resultNumber"/></td></tr>
  <tr><td>faults</td><td><ww:set name="rows" value="faults"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>faultId</td><td><ww:property value="faultId"/></td></tr>
</table>
</body>
</html>
