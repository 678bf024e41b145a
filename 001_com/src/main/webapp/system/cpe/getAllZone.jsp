<%@ include file="/common/head.jspf" %>
<%-- GetAllZoneAction's "success": the list in zones. --%>
<html>
<head><title>Zone</title></head>
<body>
<h2>Zone</h2>
<ww:set name="rows" value="zones"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
