<%@ include file="/common/head.jspf" %>
<%-- GetAllOperator "success": what the action holds. --%>
<html>
<head><title>Get All Operator</title></head>
<body>
<h2>Get All Operator</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
</table>
</body>
</html>
