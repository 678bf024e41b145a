<%@ include file="/common/head.jspf" %>
<%-- GetAllSagAction's "success": the list in sags. --%>
<html>
<head><title>Sag</title></head>
<body>
<h2>Sag</h2>
<ww:set name="rows" value="sags"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
