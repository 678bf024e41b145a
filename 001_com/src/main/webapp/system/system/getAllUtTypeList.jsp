<%@ include file="/common/head.jspf" %>
<%-- GetAllUtTypeListAction's "success": the list in types. --%>
<html>
<head><title>Ut Type List</title></head>
<body>
<h2>Ut Type List</h2>
<ww:set name="rows" value="types"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
