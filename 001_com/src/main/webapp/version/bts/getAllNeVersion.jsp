<%@ include file="/common/head.jspf" %>
<%-- GetAllNeVersionAction's "success": the list in versions. --%>
<html>
<head><title>Ne Version</title></head>
<body>
<h2>Ne Version</h2>
<ww:set name="rows" value="versions"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
