<%@ include file="/common/head.jspf" %>
<%-- GetAllRptTypeAction's "success": the repeater types (fe.resource.resourcetype.ResourceType) in rptTypes;
     the RPT forms choose from them. --%>
<html>
<head><title>Rpt Type</title></head>
<body>
<h2>Rpt Type</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>Parent</th></tr>
<ww:iterator value="rptTypes">
  <tr><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="parentID"/></td></tr>
</ww:iterator>
</table>
</body>
</html>
