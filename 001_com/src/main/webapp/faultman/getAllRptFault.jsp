<%@ include file="/common/head.jspf" %>
<%-- GetAllRptFaultAction's "success": the list in faults. --%>
<html>
<head><title>Rpt Fault</title></head>
<body>
<h2>Rpt Fault</h2>
<ww:set name="rows" value="faults"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
