<%@ include file="/common/head.jspf" %>
<%-- AddReportAction "success": what the action holds. --%>
<html>
<head><title>Add Report</title></head>
<body>
<h2>Add Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>description</td><td><ww:property value="TRtReport.description"/></td></tr>
  <tr><td>endDay</td><td><ww:property value="TRtReport.endDay"/></td></tr>
  <tr><td>id</td><td><ww:property value="TRtReport.id"/></td></tr>
  <tr><td>name</td><td><ww:property value="TRtReport.name"/></td></tr>
  <tr><td>objectProp</td><td><ww:property value="TRtReport.objectProp"/></td></tr>
  <tr><td>reportProp</td><td><ww:property value="TRtReport.reportProp"/></td></tr>
  <tr><td>sql</td><td><ww:property value="TRtReport.sql"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="TRtReport.startDay"/></td></tr>
  <tr><td>time</td><td><ww:property value="TRtReport.time"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="TRtReport.timePolicy"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="TRtReport.timestamp"/></td></tr>
  <tr><td>userId</td><td><ww:property value="TRtReport.userId"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>desc</td><td><ww:property value="desc"/></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>objectProp</td><td><ww:property value="objectProp"/></td></tr>
  <tr><td>reportProp</td><td><ww:property value="reportProp"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="timePolicy"/></td></tr>
  <tr><td>timeType</td><td><ww:property value="timeType"/></td></tr>
  <tr><td>userId</td><td><ww:property value="userId"/></td></tr>
</table>
</body>
</html>
