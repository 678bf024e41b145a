<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSMIAction's "success": the list in btss; below it the management information export and import
     (ExportActionServlet, export types 4 and 5): the export writes the chosen items (sel: their numbers
     in MgmInfoExcelUtil's list, each followed by $; 1, the BTS id, is the key an import needs) into an
     .xls file of emsdown/, the import reads an .xls file of emsupload/ (url: its name there). --%>
<html>
<head><title>BTSMI</title></head>
<body>
<h2>BTSMI</h2>
<ww:set name="rows" value="btss"/>
<%@ include file="/common/rows.jspf" %>
<h3><ww:property value="@com.pelromex.mcwill.ems.webclient.servlet.ExportActionServlet@getExportTitle('4')"/></h3>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="4"/>
<p><ww:iterator value="@com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.MgmInfoExcelUtil@initProperties(), @com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.MgmInfoExcelUtil@getContainer().getExportItems()" status="item"><ww:property value="#item.index"/> <ww:property value="head"/>; </ww:iterator></p>
<table>
  <tr><td>Items (numbers, each followed by $)</td><td><input type="text" name="sel" value="1$"/></td></tr>
</table>
<input type="submit" value="Export"/>
</form>
<h3><ww:property value="@com.pelromex.mcwill.ems.webclient.servlet.ExportActionServlet@getExportTitle('5')"/></h3>
<form action="<%= request.getContextPath() %>/ExportActionServlet" method="post">
<input type="hidden" name="exportType" value="5"/>
<table>
  <tr><td>File (.xls in emsupload/ of the web client)</td><td><input type="text" name="url"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
</body>
</html>
