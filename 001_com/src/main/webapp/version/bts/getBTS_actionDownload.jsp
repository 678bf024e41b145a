<%@ include file="/common/head.jspf" %>
<%-- GetBTSAction "actionDownload" (actionType Download, neKey ele<NE id>_<NE type>): the software versions
     of the station's type (versions, VersionInfoForDisplay), a form for downloadBTSVersion.action with the
     one chosen (versionID <type>:<version>:<app type>). --%>
<html>
<head><title>Download BTSVersion</title></head>
<body>
<h2>Download BTSVersion</h2>
<p><ww:property value="versionListTitle"/></p>
<form action="<%= request.getContextPath() %>/version/bts/downloadBTSVersion.action" method="post">
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<input type="hidden" name="neName" value="<ww:property value="neName"/>"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Version</th><th>File</th></tr>
<ww:iterator value="versions" status="row">
  <tr><td><input type="radio" name="versionID" value="<ww:property value="info.typeId + ':' + info.versionName + ':' + info.appType"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="displayName"/></td><td><ww:property value="info.filename"/></td></tr>
</ww:iterator>
</table>
<input type="submit" value="Download to <ww:property value="neName"/>"/>
</form>
<p><a href="<%= request.getContextPath() %>/version/bts/addNeVersion_input.jsp">Add NE version</a></p>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
