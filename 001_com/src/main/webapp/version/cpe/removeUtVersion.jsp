<%@ include file="/common/head.jspf" %>
<%-- RemoveUtVersionAction "success": what the action holds, and the link to the UT version list. --%>
<html>
<head><title>Remove Ut Version</title></head>
<body>
<h2>Remove Ut Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/version/cpe/getAllUtVersion.action">UT versions</a></p>
</body>
</html>
