<%@ include file="/common/head.jspf" %>
<%-- SelectSynchronizationConfig "success": what the action holds, and a form for SyncConfigServlet
     (neID; reStudy true: without the check of the station's software version), which sends the
     station's configuration to it and answers with the result. --%>
<html>
<head><title>Select Synchronization Config</title></head>
<body>
<h2>Select Synchronization Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>syncConfigTitle</td><td><ww:property value="syncConfigTitle"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/SyncConfigServlet" method="post">
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<select name="reStudy"><option value="false">false</option><option value="true">true</option></select>
<input type="submit" value="Synchronize"/>
</form>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
