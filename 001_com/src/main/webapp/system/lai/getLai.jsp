<%@ include file="/common/head.jspf" %>
<%-- GetLaiAction "success": what the action holds, and a form for updateLai.action. --%>
<html>
<head><title>Get Lai</title></head>
<body>
<h2>Get Lai</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>lai</td><td><ww:property value="lai"/></td></tr>
  <tr><td>laiName</td><td><ww:property value="laiName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/lai/updateLai.action" method="post">
<table>
  <tr><td>lai</td><td><ww:property value="lai"/><input type="hidden" name="lai" value="<ww:property value="lai"/>"/></td></tr>
  <tr><td>laiName</td><td><input type="text" name="laiName" value="<ww:property value="laiName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
