<%@ include file="/common/head.jspf" %>
<%-- AddUtVersionAction "success": what the action holds, and the link to the UT version list. --%>
<html>
<head><title>Add Ut Version</title></head>
<body>
<h2>Add Ut Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/version/cpe/getAllUtVersion.action">UT versions</a></p>
</body>
</html>
