<%@ include file="/common/head.jspf" %>
<%-- GetAllUtTypeAction's "success": the list in utTypes. --%>
<html>
<head><title>Ut Type</title></head>
<body>
<h2>Ut Type</h2>
<ww:set name="rows" value="utTypes"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
