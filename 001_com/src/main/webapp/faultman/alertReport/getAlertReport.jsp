<%@ include file="/common/head.jspf" %>
<%-- GetAlertReportAction "success" (flag 1): what the action holds, and a form for addAlertReport.action (flag 1: a
     change) as addAlertReport_input.jsp. --%>
<html>
<head><title>Get Alert Report</title></head>
<body>
<h2>Get Alert Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>desc</td><td><ww:property value="desc"/></td></tr>
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>objectProp</td><td><ww:property value="objectProp"/></td></tr>
  <tr><td>paramList</td><td><ww:set name="rows" value="paramList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>paramNames</td><td><ww:set name="rows" value="paramNames"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>time</td><td><ww:property value="time"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="timePolicy"/></td></tr>
  <tr><td>timeType</td><td><ww:property value="timeType"/></td></tr>
  <tr><td>userID</td><td><ww:property value="userID"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/alertReport/addAlertReport.action" method="post">
<input type="hidden" name="flag" value="1"/>
<input type="hidden" name="id" value="<ww:property value="id"/>"/>
<input type="hidden" name="userID" value="<ww:property value="userID"/>"/>
<input type="hidden" name="time" value="<ww:property value="time"/>"/>
<table>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="desc" value="<ww:property value="desc"/>"/></td></tr>
  <tr><td>Objects</td><td><input type="radio" name="objectProp" value="0"<ww:if test="objectProp == null || objectProp == 0"> checked="checked"</ww:if>/>NEs <select name="btss" multiple="multiple"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="btss != null && btss.contains('ele' + top[0])"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
    <input type="radio" name="objectProp" value="1"<ww:if test="objectProp == 1"> checked="checked"</ww:if>/>Submaps <select name="elecheck" multiple="multiple"><ww:iterator value="#submapList.submaps"><option value="map<ww:property value="top[0]"/>"<ww:if test="elecheck != null && elecheck.contains('map' + top[0])"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>Time</td><td><input type="radio" name="timeType" value="0"<ww:if test="timeType == null || timeType == 0"> checked="checked"</ww:if>/>Periodic <select name="timePolicy"><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getPolicy()"><option value="<ww:property value="getProperty('ID')"/>"<ww:if test="getProperty('ID') == '' + timePolicy"> selected="selected"</ww:if>><ww:property value="getProperty('description')"/></option></ww:iterator></select>
    <input type="radio" name="timeType" value="1"<ww:if test="timeType == 1"> checked="checked"</ww:if>/>From <input type="text" name="startDay" value="<ww:property value="startDay"/>"/> to <input type="text" name="endDay" value="<ww:property value="endDay"/>"/> (yyyy-MM-dd)</td></tr>
  <tr><td>Values</td><td><table border="1" cellspacing="0" cellpadding="3">
    <tr><th>Severity</th><th>Fault type</th><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getStatistics()"><th><ww:property value="getProperty('description')"/></th></ww:iterator></tr>
    <ww:iterator value="{1, 2, 3, 4}"><ww:set name="level" value="top"/><ww:iterator value="@com.pelromex.mcwill.ems.util.fault.FaultType@getFaultType().keySet()"><ww:set name="type" value="top"/>
    <tr><td><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(#level, 'description')"/></td><td><ww:property value="@com.pelromex.mcwill.ems.util.fault.FaultType@getTypeDescription(new java.lang.Integer(#type))"/></td><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getStatistics()"><ww:set name="value" value="#level + '-' + #type + '-' + getProperty('ID')"/><td><input type="checkbox" name="selectedParam" value="<ww:property value="#value"/>"<ww:if test="paramList != null && paramList.contains(#value)"> checked="checked"</ww:if>/></td></ww:iterator></tr>
    </ww:iterator></ww:iterator></table></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
