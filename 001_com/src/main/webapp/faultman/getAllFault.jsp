<%@ include file="/common/head.jspf" %>
<%-- GetAllFaultAction's "success": the list in faults. --%>
<html>
<head><title>Fault</title></head>
<body>
<h2>Fault</h2>
<ww:set name="rows" value="faults"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
