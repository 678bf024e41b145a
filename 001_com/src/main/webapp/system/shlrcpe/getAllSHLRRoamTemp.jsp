<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRRoamTempAction's "success": the roaming templates of the SHLR (RoamingTemplateInfo) in
     roamingTemplates; the SHLR CPE query chooses from them. --%>
<html>
<head><title>SHLRRoam Temp</title></head>
<body>
<h2>SHLRRoam Temp</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th></tr>
<ww:iterator value="roamingTemplates">
  <tr><td><ww:property value="templateID"/></td><td><ww:property value="templateName"/></td></tr>
</ww:iterator>
</table>
</body>
</html>
