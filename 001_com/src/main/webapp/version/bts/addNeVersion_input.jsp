<%@ include file="/common/head.jspf" %>
<%-- AddNeVersionAction "input" (and the NE version list's "Add NE version"): a form for
     addNeVersion.action: the software file on the server (e.g. conf/bts/software/BTS.1.2.1.0.bin), its
     version and NE type (getAllNeType's root types and types). --%>
<html>
<head><title>Add Ne Version</title></head>
<body>
<h2>Add Ne Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="versionName"/></td></tr>
  <tr><td>versionTypeId</td><td><ww:property value="versionTypeId"/></td></tr>
</table>
<ww:action name="'getAllNeType'" namespace="'/system/bts'" id="neTypeList"/>
<form action="<%= request.getContextPath() %>/version/bts/addNeVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>versionName</td><td><input type="text" name="versionName" value="<ww:property value="versionName"/>"/></td></tr>
  <tr><td>versionTypeId</td><td><select name="versionTypeId"><ww:iterator value="#neTypeList.neRootTypes"><option value="<ww:property value="ID"/>"<ww:if test="ID == versionTypeId"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator><ww:iterator value="#neTypeList.neTypes"><option value="<ww:property value="ID"/>"<ww:if test="ID == versionTypeId"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
