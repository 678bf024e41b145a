<%@ include file="/common/head.jspf" %>
<%-- GetAllAlertReportAction's "success": the list in reports. --%>
<html>
<head><title>Alert Report</title></head>
<body>
<h2>Alert Report</h2>
<ww:set name="rows" value="reports"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
