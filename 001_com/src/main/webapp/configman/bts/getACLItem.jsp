<%@ include file="/common/head.jspf" %>
<%-- GetACLItemAction "success": what the action holds, and a form for updateACLItem.action. --%>
<html>
<head><title>Get ACLItem</title></head>
<body>
<h2>Get ACLItem</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>aclItem</td><td><ww:property value="aclItem"/></td></tr>
</table>
</body>
</html>
