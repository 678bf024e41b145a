<%@ include file="/common/head.jspf" %>
<%-- DownloadZModuleVersionAction "input": what the action holds, and a form for downloadZModuleVersion.action. --%>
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
<form action="<%= request.getContextPath() %>/version/zmodule/downloadZModuleVersion.action" method="post">
<table>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>zmoduleType</td><td><input type="text" name="zmoduleType" value="<ww:property value="zmoduleType"/>"/></td></tr>
  <tr><td>zmoduleVersion</td><td><input type="text" name="zmoduleVersion" value="<ww:property value="zmoduleVersion"/>"/></td></tr>
  <tr><td>resultTitle</td><td><input type="text" name="resultTitle" value="<ww:property value="resultTitle"/>"/></td></tr>
  <tr><td>elementTitle</td><td><input type="text" name="elementTitle" value="<ww:property value="elementTitle"/>"/></td></tr>
  <tr><td>initResult</td><td><input type="text" name="initResult" value="<ww:property value="initResult"/>"/></td></tr>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
