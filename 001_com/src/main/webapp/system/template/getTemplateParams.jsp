<%@ include file="/common/head.jspf" %>
<%-- GetTemplateParamsAction "success": what the action holds, and a form for updateTemplateParams.action. --%>
<html>
<head><title>Get Template Params</title></head>
<body>
<h2>Get Template Params</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>templateId</td><td><ww:property value="templateId"/></td></tr>
  <tr><td>id</td><td><ww:property value="templateParams.id"/></td></tr>
  <tr><td>type</td><td><ww:property value="templateParams.type"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/template/updateTemplateParams.action" method="post">
<table>
  <tr><td>templateId</td><td><input type="text" name="templateId" value="<ww:property value="templateId"/>"/></td></tr>
  <tr><td>templateName</td><td><input type="text" name="templateName" value="<ww:property value="templateName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
