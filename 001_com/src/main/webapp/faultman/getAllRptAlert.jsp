<%@ include file="/common/head.jspf" %>
<%-- GetAllRptAlertAction's "success": the list in alerts. --%>
<html>
<head><title>Rpt Alert</title></head>
<body>
<h2>Rpt Alert</h2>
<ww:set name="rows" value="alerts"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
