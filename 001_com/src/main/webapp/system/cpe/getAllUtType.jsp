<%@ include file="/common/head.jspf" %>
<%-- GetAllUtTypeAction's "success": the list in utTypes (fe.resource.resourcetype.ResourceType), with its fields. --%>
<html>
<head><title>Ut Type</title></head>
<body>
<h2>Ut Type</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>Parent</th></tr>
<ww:iterator value="utTypes">
  <tr><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="parentID"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
