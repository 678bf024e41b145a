<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRCPERegLogAction's "success": the list in regLogs. --%>
<html>
<head><title>SHLRCPEReg Log</title></head>
<body>
<h2>SHLRCPEReg Log</h2>
<ww:set name="rows" value="regLogs"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
