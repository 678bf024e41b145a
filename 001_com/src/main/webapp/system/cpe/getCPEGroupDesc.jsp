<%@ include file="/common/head.jspf" %>
<%-- GetCPEGroupDesc "success": what the action holds. --%>
<html>
<head><title>Get CPEGroup Desc</title></head>
<body>
<h2>Get CPEGroup Desc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>allGroups</td><td><ww:set name="rows" value="allGroups"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>utservicedescriptorConf</td><td><ww:set name="rows" value="utservicedescriptorConf"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>cpeGroupList</td><td><ww:set name="rows" value="cpeGroupList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>utservice</td><td><ww:set name="rows" value="utservice"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>groupDesc</td><td><ww:set name="rows" value="groupDesc"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
