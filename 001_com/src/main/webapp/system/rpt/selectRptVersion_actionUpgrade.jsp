<%@ include file="/common/head.jspf" %>
<%-- SelectRptVersionAction "actionUpgrade" (versionAction Upgrade): the repeater's versions of its type for
     its software (versionType 9) or DSP (10), and the form of upgradeRPTVersion.action (versionID
     "type:version name"). --%>
<html>
<head><title><ww:property value="pageTitle"/></title></head>
<body>
<h2><ww:property value="pageTitle"/></h2>
<p>Repeater <ww:property value="eid"/></p>
<p><ww:property value="versionListTitle" escape="false"/></p>
<form action="<%= request.getContextPath() %>/system/rpt/upgradeRPTVersion.action" method="post">
<input type="hidden" name="cpeid" value="<ww:property value="cpeid"/>"/>
<input type="hidden" name="versionType" value="<ww:property value="versionType"/>"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Version</th><th>Application type</th><th>File</th></tr>
<ww:iterator value="versions" status="row">
  <tr><td><input type="radio" name="versionID" value="<ww:property value="typeId"/>:<ww:property value="versionName"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td></tr>
</ww:iterator>
</table>
<input type="submit" value="Upgrade"/>
</form>
</body>
</html>
