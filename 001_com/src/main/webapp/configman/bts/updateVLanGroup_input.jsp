<%@ include file="/common/head.jspf" %>
<%-- UpdateVLanGroupAction "input": what the action holds, and a form for updateVLanGroup.action. --%>
<html>
<head><title>Update VLan Group</title></head>
<body>
<h2>Update VLan Group</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>groupID</td><td><ww:property value="groupID"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>qinqTag</td><td><ww:property value="qinqTag"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/updateVLanGroup.action" method="post">
<table>
  <tr><td>groupID</td><td><input type="text" name="groupID" value="<ww:property value="groupID"/>"/></td></tr>
  <tr><td>VLanID</td><td><input type="text" name="VLanID" value="<ww:property value="VLanID"/>"/></td></tr>
  <tr><td>key</td><td><input type="text" name="key" value="<ww:property value="key"/>"/></td></tr>
  <tr><td>qinqTag</td><td><input type="text" name="qinqTag" value="<ww:property value="qinqTag"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
