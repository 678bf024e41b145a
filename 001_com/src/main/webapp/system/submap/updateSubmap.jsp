<%@ include file="/common/head.jspf" %>
<%-- UpdateSubmapAction "success": what the action holds. --%>
<html>
<head><title>Update Submap</title></head>
<body>
<h2>Update Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
</body>
</html>
