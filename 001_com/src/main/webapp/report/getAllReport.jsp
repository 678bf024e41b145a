<%@ include file="/common/head.jspf" %>
<%-- GetAllReportAction's "success": the report definitions in reports, each row with a radio id to open
     it with a change form (getReport.action, flag 1) or to build it for dates with a template (flag 2); links
     to the form of addReport.action and to the report templates (getAllRepotModel.action). --%>
<html>
<head><title>Report</title></head>
<body>
<h2>Report</h2>
<p><a href="<%= request.getContextPath() %>/report/addReport_input.jsp">Add Report</a> <a href="<%= request.getContextPath() %>/report/getAllRepotModel.action">Report templates</a></p>
<form action="<%= request.getContextPath() %>/report/getReport.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>Objects</th><th>Time policy</th><th>Start</th><th>End</th><th>Description</th><th>Defined at</th><th>Defined by</th></tr>
<ww:iterator value="reports" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="top[0]"/></td><td><ww:property value="top[2]"/></td><td><ww:property value="top[3] == 0 ? 'NEs' : 'Submaps'"/></td><td><ww:property value="top[4] == 4 ? '' : @com.pelromex.mcwill.ems.common.PerfConst@getPolicyOne(top[4])"/></td><td><ww:property value="top[5]"/></td><td><ww:property value="top[6]"/></td><td><ww:property value="top[7]"/></td><td><ww:property value="top[8]"/></td><td><ww:property value="top[10]"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<button type="submit" name="flag" value="1">Get Report</button>
<button type="submit" name="flag" value="2">Build Report</button>
</form>
</body>
</html>
