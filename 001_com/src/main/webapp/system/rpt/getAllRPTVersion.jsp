<%@ include file="/common/head.jspf" %>
<%-- GetAllRPTVersionAction's "success": the list in versions. --%>
<html>
<head><title>RPTVersion</title></head>
<body>
<h2>RPTVersion</h2>
<ww:set name="rows" value="versions"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
