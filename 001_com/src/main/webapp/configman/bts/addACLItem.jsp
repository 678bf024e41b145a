<%@ include file="/common/head.jspf" %>
<%-- AddACLItemAction "success": what the action holds. --%>
<html>
<head><title>Add ACLItem</title></head>
<body>
<h2>Add ACLItem</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>aclItem</td><td><ww:property value="aclItem"/></td></tr>
</table>
</body>
</html>
