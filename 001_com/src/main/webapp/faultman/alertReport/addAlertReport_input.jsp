<%@ include file="/common/head.jspf" %>
<%-- The alarm report list's "Add Alert Report": a form for addAlertReport.action: name, description, the
     objects (NEs: getAllBTS's, or submaps: getAllSubmap's), a time policy (conf/perf/perfbasic_<pf>.xml) or
     dates, and the values to count (severity-fault type-statistics type). --%>
<html>
<head><title>Add Alert Report</title></head>
<body>
<h2>Add Alert Report</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/alertReport/addAlertReport.action" method="post">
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
    <tr><td><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(#level, 'description')"/></td><td><ww:property value="@com.pelromex.mcwill.ems.util.fault.FaultType@getTypeDescription(new java.lang.Integer(#type))"/></td><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getStatistics()"><ww:set name="value" value="#level + '-' + #type + '-' + getProperty('ID')"/><td><input type="checkbox" name="selectedParam" value="<ww:property value="#value"/>"<ww:if test="null != null && null.contains(#value)"> checked="checked"</ww:if>/></td></ww:iterator></tr>
    </ww:iterator></ww:iterator></table></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
