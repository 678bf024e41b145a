<%@ include file="/common/head.jspf" %>
<%-- DeleteCpeIpAction "success": the fixed IPs after it (cpeIps.jspf). --%>
<html>
<head><title>Delete Cpe Ip</title></head>
<body>
<h2>Delete Cpe Ip</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<%@ include file="/system/cpe/cpeIps.jspf" %>
</body>
</html>
