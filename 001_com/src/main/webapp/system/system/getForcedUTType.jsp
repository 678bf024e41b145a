<%@ include file="/common/head.jspf" %>
<%-- GetForcedUTTypeAction "success": the UT type of key and its versions (utTypeVersions); for a type of
     the session's forced list a form for updateForcedUTType.action, for another one a form for
     addForcedUTType.action (version "name:application type"): version, version to compare and upgrade
     condition (texts of systemversionframe). --%>
<html>
<head><title>Get Forced UTType</title></head>
<body>
<h2>Get Forced UTType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:set name="listed" value="type != null && type.typeID == key"/>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
<ww:if test="#listed">
  <tr><td>typeName</td><td><ww:property value="type.typeName"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="type.versionName"/></td></tr>
  <tr><td>compareTagName</td><td><ww:property value="type.compareTagName"/></td></tr>
  <tr><td>compareMethodTagName</td><td><ww:property value="type.compareMethodTagName"/></td></tr>
</ww:if>
</table>
<h3>Versions</h3>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Version</th><th>Application type</th><th>File</th></tr>
<ww:iterator value="utTypeVersions">
  <tr><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td></tr>
</ww:iterator>
</table>
<ww:if test="#listed">
<form action="<%= request.getContextPath() %>/system/system/updateForcedUTType.action" method="post">
<input type="hidden" name="type.typeID" value="<ww:property value="key"/>"/>
</ww:if>
<ww:else>
<form action="<%= request.getContextPath() %>/system/system/addForcedUTType.action" method="post">
<input type="hidden" name="type" value="<ww:property value="key"/>"/>
</ww:else>
<table>
  <tr><td>Version</td><td><select name="version"><ww:iterator value="utTypeVersions"><option value="<ww:property value="versionName"/><ww:if test="!#listed">:<ww:property value="appType"/></ww:if>"<ww:if test="#listed && versionName == type.versionName"> selected="selected"</ww:if>><ww:property value="versionName"/></option></ww:iterator></select></td></tr>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'forcedupgradeversion')"/></td><td><select name="<ww:if test="#listed">type.</ww:if>compareTag"><ww:iterator value="new int[3]" status="tag"><option value="<ww:property value="#tag.index"/>"<ww:if test="#listed && type.compareTag == #tag.index"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'forcedupgradeversion_' + #tag.index)"/></option></ww:iterator></select></td></tr>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'forcedupgradecondition')"/></td><td><select name="<ww:if test="#listed">type.</ww:if>compareMethodTag"><ww:iterator value="new int[4]" status="tag"><option value="<ww:property value="#tag.index"/>"<ww:if test="#listed && type.compareMethodTag == #tag.index"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'forcedupgradecondition_' + #tag.index)"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
