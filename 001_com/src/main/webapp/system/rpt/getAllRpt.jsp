<%@ include file="/common/head.jspf" %>
<%-- GetAllRptAction's "success": the list in rpts. --%>
<html>
<head><title>Rpt</title></head>
<body>
<h2>Rpt</h2>
<ww:set name="rows" value="rpts"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
