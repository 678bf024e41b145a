<%@ include file="/common/head.jspf" %>
<%-- GetTemplateAllConfigIDsAction "success": what the action holds. --%>
<html>
<head><title>Get Template All Config IDs</title></head>
<body>
<h2>Get Template All Config IDs</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
</table>
</body>
</html>
