<%@ include file="/common/head.jspf" %>
<%-- GetAllUtVersionAction's "success": the UT software versions in versions (fe.versionman.VersionInfo),
     each row opened with getUtVersion.action and removed with removeUtVersion.action (versionID
     <type>:<version>:<app type>), and downloaded to a station of getAllBTS (downloadCPEVersion.action) or
     broadcast by it to its UTs (broadcastCPEVersion.action; type, version <version>:<app type>, neID: the
     station given as neID, e.g. from its configuration pages, comes first; neName, the chosen station's
     name, which names its progress); its pages through pageIndex; a
     link to the form of addUtVersion.action; a form choosing a CPE of getAllCPE to upgrade
     (getCPEVersion.action). --%>
<html>
<head><title>Ut Version</title></head>
<body>
<h2>Ut Version</h2>
<% String stationID = request.getParameter("neID") == null ? "" : request.getParameter("neID").replaceAll("[^0-9]", ""); %>
<p><a href="<%= request.getContextPath() %>/version/cpe/addUtVersion_input.jsp">Add UT version</a></p>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="utVersionBtsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="100"/></ww:action>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Type</th><th>Type name</th><th>Version</th><th>App type</th><th>File</th><th></th><th></th><th>Download to a station</th><th>Broadcast by a station</th></tr>
<ww:iterator value="versions">
  <tr><td><ww:property value="typeId"/></td><td><ww:property value="typeName"/></td><td><ww:property value="versionName"/></td><td><ww:property value="appType"/></td><td><ww:property value="filename"/></td>
  <td><a href="<%= request.getContextPath() %>/version/cpe/getUtVersion.action?versionID=<ww:property value="typeId + ':' + versionName + ':' + appType"/>">Get</a></td>
  <td><a href="<%= request.getContextPath() %>/version/cpe/removeUtVersion.action?versionID=<ww:property value="typeId + ':' + versionName + ':' + appType"/>">Remove</a></td>
  <td><form action="<%= request.getContextPath() %>/version/cpe/downloadCPEVersion.action" method="post" onsubmit="this.neName.value = this.neID.options[this.neID.selectedIndex].text">
  <input type="hidden" name="neName" value="<ww:iterator value="#utVersionBtsList.btss"><ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'><ww:property value="top[3]"/></ww:if></ww:iterator>"/>
  <input type="hidden" name="type" value="<ww:property value="typeId"/>"/><input type="hidden" name="version" value="<ww:property value="versionName + ':' + appType"/>"/>
  <select name="neID"><ww:iterator value="#utVersionBtsList.btss"><option value="<ww:property value="top[0]"/>"<ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
  <input type="submit" value="Download"/></form></td>
  <td><form action="<%= request.getContextPath() %>/version/cpe/broadcastCPEVersion.action" method="post" onsubmit="this.neName.value = this.neID.options[this.neID.selectedIndex].text">
  <input type="hidden" name="neName" value="<ww:iterator value="#utVersionBtsList.btss"><ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'><ww:property value="top[3]"/></ww:if></ww:iterator>"/>
  <input type="hidden" name="type" value="<ww:property value="typeId"/>"/><input type="hidden" name="version" value="<ww:property value="versionName + ':' + appType"/>"/>
  <select name="neID"><ww:iterator value="#utVersionBtsList.btss"><option value="<ww:property value="top[0]"/>"<ww:if test='<%= "top[0] == " + (stationID.length() > 0 ? stationID : "0") %>'> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
  retries <input type="text" name="retryTimes" value="3" size="2"/>
  <input type="submit" value="Broadcast"/></form></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<h3>Upgrade a CPE</h3>
<ww:action name="'getAllCPE'" namespace="'/system/cpe'" id="utVersionCpeList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="100"/></ww:action>
<form action="<%= request.getContextPath() %>/version/cpe/getCPEVersion.action" method="post">
<input type="hidden" name="versionAction" value="Upgrade"/>
<select name="cpeid"><ww:iterator value="#utVersionCpeList.cpes"><option value="<ww:property value="top[0]"/>"><ww:property value="top[0]"/></option></ww:iterator></select>
<select name="upgradeType"><option value="0">UT software</option><option value="1">boot loader</option></select>
<input type="submit" value="Choose the version"/>
</form>
<p><a href="<%= request.getContextPath() %>/version/zmodule/downloadZModuleVersion_input.jsp">Z-module software</a></p>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
