<%@ include file="/common/head.jspf" %>
<%-- UpdateACLItemAction "input": what the action holds, and a form for updateACLItem.action. --%>
<html>
<head><title>Update ACLItem</title></head>
<body>
<h2>Update ACLItem</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>aclItem</td><td><ww:property value="aclItem"/></td></tr>
</table>
</body>
</html>
