<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRCPERegLogAction's "success": the registrations of monitored UTs (MonitorUTRegister) matching the
     query form (PID and UID in hexadecimal, days yyyy-MM-dd), in regLogs, each row with a radio logId to
     open it with getSHLRCPERegLog.action; the links to the other pages. --%>
<html>
<head><title>SHLRCPEReg Log</title></head>
<body>
<h2>SHLRCPEReg Log</h2>
<form action="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPERegLog.action" method="post">
<table>
  <tr><td>PID (hexadecimal)</td><td><input type="text" name="pid" value="<ww:property value="pid"/>"/></td></tr>
  <tr><td>UID (hexadecimal)</td><td><input type="text" name="uid" value="<ww:property value="uid"/>"/></td></tr>
  <tr><td>From (yyyy-MM-dd)</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>To (yyyy-MM-dd)</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<form action="<%= request.getContextPath() %>/system/shlrcpe/getSHLRCPERegLog.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>UID</th><th>PID</th><th>Home BTS</th><th>Registration type</th><th>Time</th><th>Active software</th></tr>
<ww:iterator value="regLogs" status="row">
  <tr><td><input type="radio" name="logId" value="<ww:property value="id"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="id"/></td><td><ww:property value="@java.lang.Long@toHexString(uid)"/></td><td><ww:property value="@java.lang.Long@toHexString(pid)"/></td><td><ww:property value="homebtsid"/></td><td><ww:property value="regtype"/></td><td><ww:property value="registerTime == null ? '' : new java.text.SimpleDateFormat('yyyy-MM-dd HH:mm:ss').format(new java.util.Date(registerTime))"/></td><td><ww:property value="activeSWVersion"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get registration"/>
</form>
</body>
</html>
