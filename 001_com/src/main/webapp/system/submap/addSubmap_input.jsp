<%@ include file="/common/head.jspf" %>
<%-- AddSubmapAction "input": what the action holds, and a form for addSubmap.action. --%>
<html>
<head><title>Add Submap</title></head>
<body>
<h2>Add Submap</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
  <tr><td>parentKey</td><td><ww:property value="parentKey"/></td></tr>
  <tr><td>submapId</td><td><ww:property value="submapId"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/submap/addSubmap.action" method="post">
<table>
  <tr><td>parentKey</td><td><input type="text" name="parentKey" value="<ww:property value="parentKey"/>"/></td></tr>
  <tr><td>submapId</td><td><input type="text" name="submapId" value="<ww:property value="submapId"/>"/></td></tr>
  <tr><td>backgroundImage</td><td><input type="text" name="backgroundImage" value="<ww:property value="backgroundImage"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
