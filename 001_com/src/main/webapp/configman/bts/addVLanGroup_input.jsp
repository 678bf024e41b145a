<%@ include file="/common/head.jspf" %>
<%-- AddVLanGroupAction "input": what the action holds, and a form for addVLanGroup.action. --%>
<html>
<head><title>Add VLan Group</title></head>
<body>
<h2>Add VLan Group</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>groupID</td><td><ww:property value="groupID"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>qinqTag</td><td><ww:property value="qinqTag"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/addVLanGroup.action" method="post">
<table>
  <tr><td>groupID</td><td><input type="text" name="groupID" value="<ww:property value="groupID"/>"/></td></tr>
  <tr><td>VLanID</td><td><input type="text" name="VLanID" value="<ww:property value="VLanID"/>"/></td></tr>
  <tr><td>qinqTag</td><td><input type="text" name="qinqTag" value="<ww:property value="qinqTag"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
