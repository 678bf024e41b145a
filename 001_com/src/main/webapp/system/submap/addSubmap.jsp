<%@ include file="/common/head.jspf" %>
<%-- AddSubmapAction "success": what the action holds. --%>
<html>
<head><title>Add Submap</title></head>
<body>
<h2>Add Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>submapId</td><td><ww:property value="submapId"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
</body>
</html>
