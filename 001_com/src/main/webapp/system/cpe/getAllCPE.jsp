<%@ include file="/common/head.jspf" %>
<%-- GetAllCPEAction's "success": the list in cpes. --%>
<html>
<head><title>CPE</title></head>
<body>
<h2>CPE</h2>
<ww:set name="rows" value="cpes"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
