<%@ include file="/common/head.jspf" %>
<%-- GetAllUtAlertAction's "success": the list in alerts. --%>
<html>
<head><title>Ut Alert</title></head>
<body>
<h2>Ut Alert</h2>
<ww:set name="rows" value="alerts"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
