<%@ include file="/common/head.jspf" %>
<%-- RemoveSubmapAction "success": what the action holds. --%>
<html>
<head><title>Remove Submap</title></head>
<body>
<h2>Remove Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
</table>
</body>
</html>
