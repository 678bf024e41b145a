<%@ include file="/common/head.jspf" %>
<%-- GetAllAlertAction's "success": the list in alerts. --%>
<html>
<head><title>Alert</title></head>
<body>
<h2>Alert</h2>
<ww:set name="rows" value="alerts"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
