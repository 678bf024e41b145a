<%@ include file="/common/head.jspf" %>
<%-- RemoveAllCpeIpAction "success": what the action holds. --%>
<html>
<head><title>Remove All Cpe Ip</title></head>
<body>
<h2>Remove All Cpe Ip</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
</table>
</body>
</html>
