<%@ include file="/common/head.jspf" %>
<%-- GetAllFrontAction's "success": the list in fronts. --%>
<html>
<head><title>Front</title></head>
<body>
<h2>Front</h2>
<ww:set name="rows" value="fronts"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
