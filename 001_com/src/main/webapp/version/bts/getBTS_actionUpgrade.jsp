<%@ include file="/common/head.jspf" %>
<%-- GetBTSAction "actionUpgrade" (actionType Upgrade, neKey ele<NE id>_<NE type>): the software versions of
     the station's type (versions, VersionInfoForDisplay) and a form for upgradeBTSVersion.action, which has
     the station run the version downloaded to it. --%>
<html>
<head><title>Upgrade BTSVersion</title></head>
<body>
<h2>Upgrade BTSVersion</h2>
<p><ww:property value="versionListTitle"/></p>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Version</th><th>File</th></tr>
<ww:iterator value="versions">
  <tr><td><ww:property value="displayName"/></td><td><ww:property value="info.filename"/></td></tr>
</ww:iterator>
</table>
<form action="<%= request.getContextPath() %>/version/bts/upgradeBTSVersion.action" method="post">
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<input type="hidden" name="neName" value="<ww:property value="neName"/>"/>
<input type="submit" value="Upgrade <ww:property value="neName"/>"/>
</form>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
