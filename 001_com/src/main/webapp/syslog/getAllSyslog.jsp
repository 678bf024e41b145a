<%@ include file="/common/head.jspf" %>
<%-- GetAllSyslogAction's "success": the list in syslogs. --%>
<html>
<head><title>Syslog</title></head>
<body>
<h2>Syslog</h2>
<ww:set name="rows" value="syslogs"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
