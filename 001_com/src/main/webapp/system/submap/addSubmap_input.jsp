<%@ include file="/common/head.jspf" %>
<%-- AddSubmapAction "input" (and the submap list's "Add Submap"): a form for addSubmap.action with the
     submap's fields; the parents to choose from (parentKey "map<id>") are the root and getAllSubmap's. --%>
<html>
<head><title>Add Submap</title></head>
<body>
<h2>Add Submap</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"/>
<form action="<%= request.getContextPath() %>/system/submap/addSubmap.action" method="post">
<table>
  <tr><td>Parent</td><td><select name="parentKey"><option value="map100000000">root</option><ww:iterator value="#submapList.submaps"><option value="map<ww:property value="top[0]"/>"<ww:if test="'map' + top[0] == parentKey"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>Name</td><td><input type="text" name="submap.name" value="<ww:property value="submap.name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="submap.desc" value="<ww:property value="submap.desc"/>"/></td></tr>
  <tr><td>Type</td><td><select name="submap.type"><option value="1">network elements</option><option value="0"<ww:if test="submap.type == 0"> selected="selected"</ww:if>>submaps</option></select></td></tr>
  <tr><td>backgroundImage</td><td><input type="text" name="backgroundImage" value="<ww:property value="backgroundImage"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
