<%@ include file="/common/head.jspf" %>
<%-- DeleteSelectedParaAction "success": what the action holds. --%>
<html>
<head><title>Delete Selected Para</title></head>
<body>
<h2>Delete Selected Para</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
</table>
</body>
</html>
