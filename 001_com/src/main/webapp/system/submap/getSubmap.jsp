<%@ include file="/common/head.jspf" %>
<%-- GetSubmapAction "success": what the action holds, and a form for updateSubmap.action. --%>
<html>
<head><title>Get Submap</title></head>
<body>
<h2>Get Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/submap/updateSubmap.action" method="post">
<table>
  <tr><td>backgroundImage</td><td><input type="text" name="backgroundImage" value="<ww:property value="backgroundImage"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
