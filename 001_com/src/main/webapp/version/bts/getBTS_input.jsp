<%@ include file="/common/head.jspf" %>
<%-- GetBTSAction "input": what the action holds, and a form for getBTS.action. --%>
<html>
<head><title>Get BTS</title></head>
<body>
<h2>Get BTS</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>versions</td><td><ww:set name="rows" value="versions"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>versionListTitle</td><td><ww:property value="versionListTitle"/></td></tr>
  <tr><td>actionType</td><td><ww:property value="actionType"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neType</td><td><ww:property value="neType"/></td></tr>
  <tr><td>backFlag</td><td><ww:property value="backFlag"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/bts/getBTS.action" method="post">
<table>
  <tr><td>versionListTitle</td><td><input type="text" name="versionListTitle" value="<ww:property value="versionListTitle"/>"/></td></tr>
  <tr><td>actionType</td><td><input type="text" name="actionType" value="<ww:property value="actionType"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>neType</td><td><input type="text" name="neType" value="<ww:property value="neType"/>"/></td></tr>
  <tr><td>backFlag</td><td><input type="text" name="backFlag" value="<ww:property value="backFlag"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
