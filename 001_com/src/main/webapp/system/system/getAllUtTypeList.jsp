<%@ include file="/common/head.jspf" %>
<%-- GetAllUtTypeListAction's "success": the UT types (fe.resource.resourcetype.ResourceType) in types, each
     row with a radio typeID to open it with getUtType.action and a link to remove it (removeUtType.action);
     below it the form of addUtType.action (the type number in hexadecimal). --%>
<html>
<head><title>Ut Type List</title></head>
<body>
<h2>Ut Type List</h2>
<form action="<%= request.getContextPath() %>/system/system/getUtType.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>Parent</th><th></th></tr>
<ww:iterator value="types" status="row">
  <tr><td><input type="radio" name="typeID" value="<ww:property value="ID"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="parentID"/></td><td><a href="<%= request.getContextPath() %>/system/system/removeUtType.action?typeID=<ww:property value="ID"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Ut Type"/>
</form>
<h3>Add Ut Type</h3>
<form action="<%= request.getContextPath() %>/system/system/addUtType.action" method="post">
<table>
  <tr><td>Type number (hexadecimal)</td><td><input type="text" name="typeNumber"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="typeName"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="typeDescription"/></td></tr>
</table>
<input type="submit" value="Add Ut Type"/>
</form>
</body>
</html>
