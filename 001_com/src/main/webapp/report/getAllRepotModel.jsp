<%@ include file="/common/head.jspf" %>
<%-- GetAllRepotModelAction's "success": the report templates (conf/report/reportModule_<pf>.xml) in
     reportModel, each row with a radio modelID (its place in the list) to build its sample report as an Excel
     or HTML file (buildModelReport.action). --%>
<html>
<head><title>Repot Model</title></head>
<body>
<h2>Repot Model</h2>
<form action="<%= request.getContextPath() %>/report/buildModelReport.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Name</th><th>Description</th><th>Builder</th></tr>
<ww:iterator value="reportModel" status="row">
  <tr><td><input type="radio" name="modelID" value="<ww:property value="#row.index"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="name"/></td><td><ww:property value="description"/></td><td><ww:property value="className"/></td></tr>
</ww:iterator>
</table>
<select name="docType"><option value="0">Excel</option><option value="1">HTML</option></select>
<input type="submit" value="Build Model Report"/>
</form>
</body>
</html>
