<%@ include file="/common/head.jspf" %>
<%-- GetAllCPEAction's "success": the list in cpes, each row with a radio cpeid (the first column, the CPE's
     id) to open it with getCPE.action and links to the CPE's operations: remove, probe, reset (at its
     station), its run time, link mode, debug information upload, performance data, third-layer
     parameters and type (asked of the station), and its zones; links to the form of addCPE.action, to
     the group descriptors, zones and group ids; the form of cPEImport.action (a script file of the
     server with add commands, as the CLI's) and the UT export (ExportActionServlet, export type 1). --%>
<html>
<head><title>CPE</title></head>
<body>
<h2>CPE</h2>
<p><a href="<%= request.getContextPath() %>/system/cpe/addCPE_input.jsp">Add CPE</a>
| <a href="<%= request.getContextPath() %>/system/cpe/getCPEGroupDesc.action">Group descriptors</a>
| <a href="<%= request.getContextPath() %>/system/cpe/getAllGroupId.action">Group ids</a>
| <a href="<%= request.getContextPath() %>/system/cpe/getAllZone.action">Zones</a></p>
<form action="<%= request.getContextPath() %>/system/cpe/getCPE.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="cpes" status="row">
  <tr><td><input type="radio" name="cpeid" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator><td><ww:set name="cpeLink" value="'?cpeid=' + top[0]"/>
    <a href="<%= request.getContextPath() %>/system/cpe/removeCPE.action<ww:property value="#cpeLink"/>">Remove</a>
    <a href="<%= request.getContextPath() %>/system/cpe/probeCPE.action<ww:property value="#cpeLink"/>">Probe</a>
    <a href="<%= request.getContextPath() %>/system/cpe/resetCPE.action<ww:property value="#cpeLink"/>">Reset</a>
    <a href="<%= request.getContextPath() %>/system/cpe/getCPERunTime.action?currentcpeid=<ww:property value="top[0]"/>">Run time</a>
    <a href="<%= request.getContextPath() %>/system/cpe/getCPELinkMode.action<ww:property value="#cpeLink"/>">Link mode</a>
    <a href="<%= request.getContextPath() %>/system/cpe/getCPEDebugInfo.action<ww:property value="#cpeLink"/>">Debug information</a>
    <a href="<%= request.getContextPath() %>/system/cpe/viewCPEPerfData.action<ww:property value="#cpeLink"/>">Performance data</a>
    <a href="<%= request.getContextPath() %>/system/cpe/viewCPEThirdParam.action<ww:property value="#cpeLink"/>">Third-layer parameters</a>
    <a href="<%= request.getContextPath() %>/system/cpe/viewCPEType.action<ww:property value="#cpeLink"/>">Type</a>
    <a href="<%= request.getContextPath() %>/system/cpe/getAllZone.action<ww:property value="#cpeLink"/>">Zones</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get CPE"/>
</form>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="1"/>
<input type="submit" value="<ww:property value="@com.pelromex.mcwill.ems.webclient.servlet.ExportActionServlet@getExportTitle('1')"/>"/>
</form>
<h3>Import CPE</h3>
<form action="<%= request.getContextPath() %>/system/cpe/cPEImport.action" method="post">
<table>
  <tr><td>Script file (on the server)</td><td><input type="text" name="file"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
</body>
</html>
