<%@ include file="/common/head.jspf" %>
<%-- GetAllReportAction's "success": the list in reports. --%>
<html>
<head><title>Report</title></head>
<body>
<h2>Report</h2>
<ww:set name="rows" value="reports"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
