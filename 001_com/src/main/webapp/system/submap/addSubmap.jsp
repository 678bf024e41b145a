<%@ include file="/common/head.jspf" %>
<%-- AddSubmapAction "success": what the action holds. --%>
<html>
<head><title>Add Submap</title></head>
<body>
<h2>Add Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>id</td><td><ww:property value="submap.id"/></td></tr>
  <tr><td>name</td><td><ww:property value="submap.name"/></td></tr>
  <tr><td>desc</td><td><ww:property value="submap.desc"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="submap.parentID"/></td></tr>
  <tr><td>type</td><td><ww:property value="submap.type"/></td></tr>
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>submapId</td><td><ww:property value="submapId"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
</body>
</html>
