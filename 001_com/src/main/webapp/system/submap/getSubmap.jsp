<%@ include file="/common/head.jspf" %>
<%-- GetSubmapAction "success": the submap's fields, and a form for updateSubmap.action. --%>
<html>
<head><title>Get Submap</title></head>
<body>
<h2>Get Submap</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>id</td><td><ww:property value="submap.id"/></td></tr>
  <tr><td>name</td><td><ww:property value="submap.name"/></td></tr>
  <tr><td>desc</td><td><ww:property value="submap.desc"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="submap.parentID"/></td></tr>
  <tr><td>type</td><td><ww:property value="submap.type"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/submap/updateSubmap.action" method="post">
<input type="hidden" name="submap.id" value="<ww:property value="submap.id"/>"/>
<input type="hidden" name="submap.parentID" value="<ww:property value="submap.parentID"/>"/>
<input type="hidden" name="submap.type" value="<ww:property value="submap.type"/>"/>
<input type="hidden" name="submap.x" value="<ww:property value="submap.x"/>"/>
<input type="hidden" name="submap.y" value="<ww:property value="submap.y"/>"/>
<input type="hidden" name="submap.timeStamp" value="<ww:property value="submap.timeStamp"/>"/>
<table>
  <tr><td>Name</td><td><input type="text" name="submap.name" value="<ww:property value="submap.name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="submap.desc" value="<ww:property value="submap.desc"/>"/></td></tr>
  <tr><td>backgroundImage</td><td><input type="text" name="backgroundImage" value="<ww:property value="backgroundImage"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
