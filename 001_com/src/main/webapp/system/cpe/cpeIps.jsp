<%@ include file="/common/head.jspf" %>
<%-- The fixed IPs of the CPE being added or changed (cpeIps.jspf), shown in a frame of the CPE's forms. --%>
<html>
<head><title>CPE IP</title></head>
<body>
<%@ include file="/system/cpe/cpeIps.jspf" %>
</body>
</html>
