<%@ include file="/common/head.jspf" %>
<%-- GetAllAlertAction's "success": the query form (NE: getAllBTS's; severity and status: the texts of
     conf/fault/severity_<pf>.xml and faultstatus_<pf>.xml; dates yyyy-MM-dd), its pages, and the alerts,
     each row with a radio alertId to open it (getAlert.action), confirm it or clear it; times, fault type,
     severity and status shown as the GUI's alarm console shows them (yyyy-MM-dd HH:mm, the texts of
     conf/fault/faulttype_<pf>.xml, severity_<pf>.xml, faultstatus_<pf>.xml). --%>
<html>
<head><title>Alert</title></head>
<body>
<h2>Alert</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/getAllAlert.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><option value="">all</option><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Severity</td><td><select name="severityList"><option value="">all</option><ww:iterator value="{1, 2, 3, 4}"><option value="<ww:property/>"<ww:if test="top == severityList"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Status</td><td><ww:iterator value="{1, 2, 3}"><input type="checkbox" name="statusList" value="<ww:property/>"<ww:if test="statusList != null && statusList.contains('' + top)"> checked="checked"</ww:if>/><ww:property value="@com.pelromex.mcwill.ems.util.fault.AlertStatus@getTypeDescription(top)"/> </ww:iterator></td></tr>
  <tr><td>Content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
  <tr><td>From</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
<ww:if test="pages > 1">Page <ww:property value="pageIndex"/> / <ww:property value="pages"/> (<ww:property value="records"/>)
  <ww:if test="previse"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex - 1"/>">Previous</button></ww:if>
  <ww:if test="next"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex + 1"/>">Next</button></ww:if></ww:if>
</form>
<form action="<%= request.getContextPath() %>/faultman/getAlert.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE</th><th>Entity type</th><th>Entity index</th><th>Fault type</th><th>Severity</th><th>Time</th><th>Content</th><th>Status</th><th>Ack time</th><th>Ack user</th><th>Clear time</th><th>Clear user</th><th>NE id</th><th>IP</th><th>Alarm code</th><th>Timestamp</th></tr>
<ww:iterator value="alerts" status="row">
  <tr><td><input type="radio" name="alertId" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator status="col"><td><ww:if test="#col.index == 4"><ww:property value="@com.pelromex.mcwill.ems.util.fault.FaultType@getFaultType().getProperty('' + top)"/></ww:if><ww:elseif test="#col.index == 5"><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></ww:elseif><ww:elseif test="#col.index == 8"><ww:property value="@com.pelromex.mcwill.ems.util.fault.AlertStatus@getTypeDescription(top)"/></ww:elseif><ww:elseif test="top != null && top != 0 && #col.index in {6, 9, 11, 16}"><ww:property value="new java.text.SimpleDateFormat('yyyy-MM-dd HH:mm').format(new java.util.Date(top))"/></ww:elseif><ww:else><ww:property/></ww:else></td></ww:iterator></tr>
</ww:iterator>
</table>
<input type="submit" value="Get Alert"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/confirmAlert.action" value="Confirm Alert"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/clearAlert.action" value="Clear Alert"/>
</form>
</body>
</html>
