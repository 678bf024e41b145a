<%@ include file="/common/head.jspf" %>
<%-- RemoveRptAction "success": what the action holds. --%>
<html>
<head><title>Remove Rpt</title></head>
<body>
<h2>Remove Rpt</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>rpt</td><td><ww:property value="rpt"/></td></tr>
</table>
</body>
</html>
