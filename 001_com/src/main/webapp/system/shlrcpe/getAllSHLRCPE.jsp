<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRCPEAction's "success": the list in cpes. --%>
<html>
<head><title>SHLRCPE</title></head>
<body>
<h2>SHLRCPE</h2>
<ww:set name="rows" value="cpes"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
