<%@ include file="/common/head.jspf" %>
<%-- AddCPEGroupDesc "success": what the action holds. --%>
<html>
<head><title>Add CPEGroup Desc</title></head>
<body>
<h2>Add CPEGroup Desc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>allGroups</td><td><ww:set name="rows" value="allGroups"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>cpeGroupList</td><td><ww:set name="rows" value="cpeGroupList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>grade</td><td><ww:property value="grade"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="groupId"/></td></tr>
  <tr><td>delFlag</td><td><ww:property value="delFlag"/></td></tr>
</table>
</body>
</html>
