<%@ include file="/common/head.jspf" %>
<%-- ConfigExportAction "success": what the action holds. --%>
<html>
<head><title>Config Export</title></head>
<body>
<h2>Config Export</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<%-- the script itself: ExportActionServlet, export type 2 (BTS_CONFIG_EXPORT), into emsdown/ --%>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="2"/>
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<input type="submit" value="Export configuration script"/>
</form>
<%-- the configurations of no BTS (UT service descriptors, ToS): export type 3 (ALL_CONFIG_EXPORT) --%>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="3"/>
<input type="submit" value="<ww:property value="@com.pelromex.mcwill.ems.webclient.servlet.ExportActionServlet@getExportTitle('3')"/>"/>
</form>
</body>
</html>
