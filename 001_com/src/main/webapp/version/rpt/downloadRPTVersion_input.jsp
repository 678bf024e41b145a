<%@ include file="/common/head.jspf" %>
<%-- The form of downloadRPTVersion.action: the repeater software versions of getAllRPTVersion (system/rpt),
     each downloaded to a station of getAllBTS (type, version <version>:<app type>, neID: the station given
     as neID, e.g. from its configuration pages, comes first; neName, the chosen station's name, which names
     its progress). --%>
<html>
<head><title>Download RPTVersion</title></head>
<body>
<h2>Download RPTVersion</h2>
<% String stationID = request.getParameter("neID") == null ? "" : request.getParameter("neID").replaceAll("[^0-9]", ""); %>
<ww:action name="'getAllRPTVersion'" namespace="'/system/rpt'" id="rptVersionList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="100"/></ww:action>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="rptVersionBtsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="100"/></ww:action>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Type</th><th>Version</th><th>App type</th><th>File</th><th>Download to a station</th></tr>
<ww:iterator value="#rptVersionList.versions">
  <tr><td><ww:property value="typeId"/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td>
  <td><form action="<%= request.getContextPath() %>/version/rpt/downloadRPTVersion.action" method="post" onsubmit="this.neName.value = this.neID.options[this.neID.selectedIndex].text">
  <input type="hidden" name="neName" value="<ww:iterator value="#rptVersionBtsList.btss"><ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'><ww:property value="top[3]"/></ww:if></ww:iterator>"/>
  <input type="hidden" name="type" value="<ww:property value="typeId"/>"/><input type="hidden" name="version" value="<ww:property value="versionName + ':' + appType"/>"/>
  <select name="neID"><ww:iterator value="#rptVersionBtsList.btss"><option value="<ww:property value="top[0]"/>"<ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
  <input type="submit" value="Download"/></form></td></tr>
</ww:iterator>
</table>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
