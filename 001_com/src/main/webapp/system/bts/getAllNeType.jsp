<%@ include file="/common/head.jspf" %>
<%-- GetAllNeTypeAction's "success": the list in neTypes (fe.resource.resourcetype.ResourceType), with its fields. --%>
<html>
<head><title>Ne Type</title></head>
<body>
<h2>Ne Type</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>Parent</th><th>UT</th></tr>
<ww:iterator value="neTypes">
  <tr><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="parentID"/></td><td><ww:property value="UT"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
