<%@ include file="/common/head.jspf" %>
<%-- GetTemplateParamsAction "success": the template's chosen parameters (templateParams), and a form for
     updateTemplateParams.action with every configuration parameter (getTemplateAllConfigIDs: the session's
     configIDs and configParams), one checkbox "confId___paramName" each, ticked where the template sets it. --%>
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
<ww:action name="'getTemplateAllConfigIDs'" namespace="'/system/template'"/>
<ww:set name="items" value="templateParams.TConfTemplateItems_lst"/>
<form action="<%= request.getContextPath() %>/system/template/updateTemplateParams.action" method="post">
<input type="hidden" name="templateId" value="<ww:property value="templateId"/>"/>
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="#session.configIDs">
  <ww:set name="confId" value="top"/>
  <tr><td><ww:property/></td><td><ww:iterator value="#session.configParams[#confId]"><ww:set name="param" value="top"/><input type="checkbox" name="confparams" value="<ww:property value="confId"/>___<ww:property value="paramName"/>"<ww:if test="#items != null && #items.{? #this.id.confId == #param.confId && #this.id.paramName == #param.paramName}.size() > 0"> checked="checked"</ww:if>/><ww:property value="paramName"/> </ww:iterator></td></tr>
</ww:iterator>
</table>
<table>
  <tr><td>templateName</td><td><input type="text" name="templateName"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
