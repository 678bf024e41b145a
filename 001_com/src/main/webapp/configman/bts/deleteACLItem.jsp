<%@ include file="/common/head.jspf" %>
<%-- DeleteACLItemAction "success": what the action holds; then the ACL items of the session with their operations. --%>
<html>
<head><title>Delete ACLItem</title></head>
<body>
<h2>Delete ACLItem</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>keys</td><td><ww:set name="rows" value="keys"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/aclList.jspf" %>
</body>
</html>
