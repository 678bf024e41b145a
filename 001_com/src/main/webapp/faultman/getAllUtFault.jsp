<%@ include file="/common/head.jspf" %>
<%-- GetAllUtFaultAction's "success": the list in faults. --%>
<html>
<head><title>Ut Fault</title></head>
<body>
<h2>Ut Fault</h2>
<ww:set name="rows" value="faults"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
