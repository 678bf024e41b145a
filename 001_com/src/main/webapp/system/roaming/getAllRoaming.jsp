<%@ include file="/common/head.jspf" %>
<%-- GetAllRoamingAction's "success": the list in relatingEms. --%>
<html>
<head><title>Roaming</title></head>
<body>
<h2>Roaming</h2>
<ww:set name="rows" value="relatingEms"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
