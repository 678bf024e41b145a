<%@ include file="/common/head.jspf" %>
<%-- UpdateCpeIpAction "input": its errors (no BTS chosen) and the fixed IPs (cpeIps.jspf). --%>
<html>
<head><title>Update Cpe Ip</title></head>
<body>
<h2>Update Cpe Ip</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<%@ include file="/system/cpe/cpeIps.jspf" %>
</body>
</html>
