<%@ include file="/common/head.jspf" %>
<%-- GetAllUtVersionAction's "success": the list in versions. --%>
<html>
<head><title>Ut Version</title></head>
<body>
<h2>Ut Version</h2>
<ww:set name="rows" value="versions"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
