<%@ include file="/common/head.jspf" %>
<%-- GetForcedUTTypeListAction "success": what the action holds, and a form for setForcedUTTypeList.action. --%>
<html>
<head><title>Get Forced UTType List</title></head>
<body>
<h2>Get Forced UTType List</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>allUTTypes</td><td><ww:set name="rows" value="allUTTypes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>forceUpgradeFlag</td><td><ww:property value="forceUpgradeFlag"/></td></tr>
  <tr><td>forcedTypes</td><td><ww:set name="rows" value="forcedTypes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>forcedVal</td><td><ww:property value="forcedVal"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/setForcedUTTypeList.action" method="post">
<table>
  <tr><td>forcedVal</td><td><input type="text" name="forcedVal" value="<ww:property value="forcedVal"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
