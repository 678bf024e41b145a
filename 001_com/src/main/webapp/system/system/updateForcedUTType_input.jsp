<%@ include file="/common/head.jspf" %>
<%-- UpdateForcedUTTypeAction "input": what the action holds, and a form for updateForcedUTType.action. --%>
<html>
<head><title>Update Forced UTType</title></head>
<body>
<h2>Update Forced UTType</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/updateForcedUTType.action" method="post">
<table>
  <tr><td>version</td><td><input type="text" name="version" value="<ww:property value="version"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
