<%@ include file="/common/head.jspf" %>
<%-- SetForcedUTTypeListAction "success": what the action holds. --%>
<html>
<head><title>Set Forced UTType List</title></head>
<body>
<h2>Set Forced UTType List</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>allUTTypes</td><td><ww:set name="rows" value="allUTTypes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>forcedVal</td><td><ww:property value="forcedVal"/></td></tr>
  <tr><td>forcedTypes</td><td><ww:set name="rows" value="forcedTypes"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
