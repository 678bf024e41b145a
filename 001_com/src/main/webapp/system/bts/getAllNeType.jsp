<%@ include file="/common/head.jspf" %>
<%-- GetAllNeTypeAction's "success": the list in neTypes. --%>
<html>
<head><title>Ne Type</title></head>
<body>
<h2>Ne Type</h2>
<ww:set name="rows" value="neTypes"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
