<%@ include file="/common/head.jspf" %>
<%-- DownloadZModuleVersionAction "input" (and the Z-module software page of the UT version list): a
     form for downloadZModuleVersion.action (a station of getAllBTS, the Z-module type and version as
     a.b.c.d, the software file on the server, named as the version requires; neName, the chosen station's
     name, which names its progress); a form for
     getZModuleVersion.action, which opens a Z-module (its UID) for an upgrade. --%>
<html>
<head><title>Download ZModule Version</title></head>
<body>
<h2>Download ZModule Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>zmoduleType</td><td><ww:property value="zmoduleType"/></td></tr>
  <tr><td>zmoduleVersion</td><td><ww:property value="zmoduleVersion"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="zmoduleBtsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="100"/></ww:action>
<form action="<%= request.getContextPath() %>/version/zmodule/downloadZModuleVersion.action" method="post" onsubmit="this.neName.value = this.neID.options[this.neID.selectedIndex].text">
<input type="hidden" name="neName" value="<ww:iterator value="#zmoduleBtsList.btss" status="st"><ww:if test="#st.first"><ww:property value="top[3]"/></ww:if></ww:iterator>"/>
<table>
  <tr><td>neID</td><td><select name="neID"><ww:iterator value="#zmoduleBtsList.btss"><option value="<ww:property value="top[0]"/>"><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>zmoduleType</td><td><input type="text" name="zmoduleType" value="<ww:property value="zmoduleType"/>"/></td></tr>
  <tr><td>zmoduleVersion</td><td><input type="text" name="zmoduleVersion" value="<ww:property value="zmoduleVersion"/>"/></td></tr>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
</table>
<input type="submit" value="Download"/>
</form>
<h3>Upgrade a Z-module</h3>
<form action="<%= request.getContextPath() %>/version/zmodule/getZModuleVersion.action" method="post">
<input type="hidden" name="versionAction" value="Upgrade"/>
UID <input type="text" name="ZModuleUID" value=""/>
<input type="submit" value="Open"/>
</form>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
