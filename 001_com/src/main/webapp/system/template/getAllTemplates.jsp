<%@ include file="/common/head.jspf" %>
<%-- GetAllTemplatesAction's "success": the list in templates (webclient.action.system.template.TemplateDisplayItem), with its fields. --%>
<html>
<head><title>Templates</title></head>
<body>
<h2>Templates</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>NE type</th><th>Antenna type</th></tr>
<ww:iterator value="templates">
  <tr><td><ww:property value="templateId"/></td><td><ww:property value="name"/></td><td><ww:property value="neTypeName"/></td><td><ww:property value="antennaType"/></td></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
</body>
</html>
