<%@ include file="/common/head.jspf" %>
<%-- GetAllRPTVersionAction's "success": the repeater software versions (VersionInfo) in versions, each row
     with a radio versionID ("type:version name:application type") to open it with getRptVersion.action and
     a link to remove it (removeRptVersion.action); below it the form of addRPTVersion.action (the
     version file's path on the server: RPT_CPE... for a CPE version, RPT_BB... for a DSP version); the
     links to the other pages. --%>
<html>
<head><title>RPTVersion</title></head>
<body>
<h2>RPTVersion</h2>
<form action="<%= request.getContextPath() %>/system/rpt/getRptVersion.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Type</th><th>Type name</th><th>Version</th><th>Application type</th><th>File</th><th></th></tr>
<ww:iterator value="versions" status="row">
  <tr><td><input type="radio" name="versionID" value="<ww:property value="typeId"/>:<ww:property value="versionName"/>:<ww:property value="appType"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="typeId"/></td><td><ww:property value="typeName"/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td>
    <td><a href="<%= request.getContextPath() %>/system/rpt/removeRptVersion.action?versionID=<ww:property value="typeId"/>:<ww:property value="versionName"/>:<ww:property value="appType"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Rpt Version"/>
</form>
<h3>Add Rpt Version</h3>
<form action="<%= request.getContextPath() %>/system/rpt/addRPTVersion.action" method="post">
<table>
  <tr><td>File</td><td><input type="text" name="file" size="60"/></td></tr>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'rptversiontype')"/></td><td><select name="rptversiontype"><option value="1">CPE (RPT_CPE...)</option><option value="0">DSP (RPT_BB...)</option></select></td></tr>
</table>
<input type="submit" value="Add Rpt Version"/>
</form>
</body>
</html>
