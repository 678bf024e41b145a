<%@ include file="/common/head.jspf" %>
<%-- GetCPEVersionAction "actionUpgrade" (versionAction Upgrade, cpeid or cpeEid; upgradeType 1: boot
     loader): the versions of the CPE's type (versions, VersionInfo) and a form for upgradeCPEVersion.action
     with the one chosen (versionID <type>:<version>:<app type>). --%>
<html>
<head><title>Upgrade CPEVersion</title></head>
<body>
<h2>Upgrade CPEVersion</h2>
<p><ww:property value="pageTitle"/>: <ww:property value="eid"/> (type <ww:property value="utType"/>)</p>
<p><ww:property value="versionListTitle"/></p>
<form action="<%= request.getContextPath() %>/version/cpe/upgradeCPEVersion.action" method="post">
<ww:if test="cpeid != null"><input type="hidden" name="cpeid" value="<ww:property value="cpeid"/>"/></ww:if>
<ww:if test="cpeEid != null"><input type="hidden" name="cpeEid" value="<ww:property value="cpeEid"/>"/></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Version</th><th>App type</th><th>File</th></tr>
<ww:iterator value="versions" status="row">
  <tr><td><input type="radio" name="versionID" value="<ww:property value="typeId + ':' + versionName + ':' + appType"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td></tr>
</ww:iterator>
</table>
<input type="submit" value="Upgrade"/>
</form>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
