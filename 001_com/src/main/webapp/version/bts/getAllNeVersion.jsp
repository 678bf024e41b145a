<%@ include file="/common/head.jspf" %>
<%-- GetAllNeVersionAction's "success": the NE software versions in versions (fe.versionman.VersionInfo),
     each row opened with getNeVersion.action and removed with removeNeVersion.action (versionID
     <type>:<version>:<app type>), its pages through pageIndex; a link to the form of addNeVersion.action.
     A station's software is downloaded from its configuration pages (BTS page). --%>
<html>
<head><title>Ne Version</title></head>
<body>
<h2>Ne Version</h2>
<p><a href="<%= request.getContextPath() %>/version/bts/addNeVersion_input.jsp">Add NE version</a></p>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Type</th><th>Type name</th><th>Version</th><th>App type</th><th>File</th><th></th><th></th></tr>
<ww:iterator value="versions">
  <tr><td><ww:property value="typeId"/></td><td><ww:property value="typeName"/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td>
  <td><a href="<%= request.getContextPath() %>/version/bts/getNeVersion.action?versionID=<ww:property value="typeId + ':' + versionName + ':' + appType"/>">Get</a></td>
  <td><a href="<%= request.getContextPath() %>/version/bts/removeNeVersion.action?versionID=<ww:property value="typeId + ':' + versionName + ':' + appType"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
