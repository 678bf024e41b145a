<%@ include file="/common/head.jspf" %>
<%-- GetSHLRCpeManagerAction "input": what the action holds, and a form for getSHLRCpeManager.action. --%>
<html>
<head><title>Get SHLRCpe Manager</title></head>
<body>
<h2>Get SHLRCpe Manager</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>counts</td><td><ww:property value="counts"/></td></tr>
  <tr><td>cpes</td><td><ww:set name="rows" value="cpes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="groupId"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>status</td><td><ww:property value="status"/></td></tr>
  <tr><td>telephone</td><td><ww:property value="telephone"/></td></tr>
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>uid</td><td><ww:property value="uid"/></td></tr>
  <tr><td>userId</td><td><ww:property value="userId"/></td></tr>
  <tr><td>sdId</td><td><ww:property value="sdId"/></td></tr>
  <tr><td>shlrGroupId</td><td><ww:property value="shlrGroupId"/></td></tr>
  <tr><td>tempId</td><td><ww:property value="tempId"/></td></tr>
  <tr><td>vlanId</td><td><ww:property value="vlanId"/></td></tr>
  <tr><td>keyType</td><td><ww:property value="keyType"/></td></tr>
  <tr><td>keyValue</td><td><ww:property value="keyValue"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/shlrcpe/getSHLRCpeManager.action" method="post">
<table>
  <tr><td>counts</td><td><input type="text" name="counts" value="<ww:property value="counts"/>"/></td></tr>
  <tr><td>eid</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>groupId</td><td><input type="text" name="groupId" value="<ww:property value="groupId"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>status</td><td><input type="text" name="status" value="<ww:property value="status"/>"/></td></tr>
  <tr><td>telephone</td><td><input type="text" name="telephone" value="<ww:property value="telephone"/>"/></td></tr>
  <tr><td>type</td><td><input type="text" name="type" value="<ww:property value="type"/>"/></td></tr>
  <tr><td>uid</td><td><input type="text" name="uid" value="<ww:property value="uid"/>"/></td></tr>
  <tr><td>userId</td><td><input type="text" name="userId" value="<ww:property value="userId"/>"/></td></tr>
  <tr><td>sdId</td><td><input type="text" name="sdId" value="<ww:property value="sdId"/>"/></td></tr>
  <tr><td>shlrGroupId</td><td><input type="text" name="shlrGroupId" value="<ww:property value="shlrGroupId"/>"/></td></tr>
  <tr><td>tempId</td><td><input type="text" name="tempId" value="<ww:property value="tempId"/>"/></td></tr>
  <tr><td>vlanId</td><td><input type="text" name="vlanId" value="<ww:property value="vlanId"/>"/></td></tr>
  <tr><td>keyType</td><td><input type="text" name="keyType" value="<ww:property value="keyType"/>"/></td></tr>
  <tr><td>keyValue</td><td><input type="text" name="keyValue" value="<ww:property value="keyValue"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
