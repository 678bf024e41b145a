<%@ include file="/common/head.jspf" %>
<%-- AddAlertReportAction "success": what the action holds. --%>
<html>
<head><title>Add Alert Report</title></head>
<body>
<h2>Add Alert Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>description</td><td><ww:property value="TRtAlertReport.description"/></td></tr>
  <tr><td>endDay</td><td><ww:property value="TRtAlertReport.endDay"/></td></tr>
  <tr><td>id</td><td><ww:property value="TRtAlertReport.id"/></td></tr>
  <tr><td>name</td><td><ww:property value="TRtAlertReport.name"/></td></tr>
  <tr><td>objectProp</td><td><ww:property value="TRtAlertReport.objectProp"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="TRtAlertReport.startDay"/></td></tr>
  <tr><td>time</td><td><ww:property value="TRtAlertReport.time"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="TRtAlertReport.timePolicy"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="TRtAlertReport.timeStamp"/></td></tr>
  <tr><td>userID</td><td><ww:property value="TRtAlertReport.userID"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>desc</td><td><ww:property value="desc"/></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>objectProp</td><td><ww:property value="objectProp"/></td></tr>
  <tr><td>selectedParam</td><td><ww:set name="rows" value="selectedParam"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="timePolicy"/></td></tr>
  <tr><td>timeType</td><td><ww:property value="timeType"/></td></tr>
  <tr><td>userID</td><td><ww:property value="userID"/></td></tr>
  <tr><td>time</td><td><ww:property value="time"/></td></tr>
</table>
</body>
</html>
