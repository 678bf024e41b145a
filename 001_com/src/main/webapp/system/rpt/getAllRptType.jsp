<%@ include file="/common/head.jspf" %>
<%-- GetAllRptTypeAction's "success": the list in rptTypes. --%>
<html>
<head><title>Rpt Type</title></head>
<body>
<h2>Rpt Type</h2>
<ww:set name="rows" value="rptTypes"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
