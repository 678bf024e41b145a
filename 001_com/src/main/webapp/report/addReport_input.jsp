<%@ include file="/common/head.jspf" %>
<%-- The report list's "Add Report": the performance table (bTSFluxSelect's tables of an NE's type, Choose
     shows them again), then a form for addReport.action: name, description, the objects (NEs: getAllBTS's, or
     submaps: getAllSubmap's), a time policy (conf/perf/perfbasic_<pf>.xml) or dates, and the table's
     parameters (bTSFluxSelect's) with their statistics types ("paramId_type"). --%>
<html>
<head><title>Add Report</title></head>
<body>
<h2>Add Report</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'getAllSubmap'" namespace="'/system/submap'" id="submapList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="tables"><ww:param name="'neKey'" value="#parameters.neKey == null ? 'ele' + #btsList.btss[0][0] : #parameters.neKey[0]"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="#tables.neKey"/><ww:param name="'selectTable'" value="#parameters.selectTable == null ? #tables.tableList[0].id : #parameters.selectTable[0]"/></ww:action>
<form action="<%= request.getContextPath() %>/report/addReport_input.jsp" method="get">
<table>
  <tr><td>NE type of</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == #tables.neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="#tables.tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #params.selectTable"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<form action="<%= request.getContextPath() %>/report/addReport.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="desc" value="<ww:property value="desc"/>"/></td></tr>
  <tr><td>Objects</td><td><input type="radio" name="objectProp" value="0"<ww:if test="objectProp == null || objectProp == 0"> checked="checked"</ww:if>/>NEs <select name="btss" multiple="multiple"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="btss != null && btss.contains('ele' + top[0])"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
    <input type="radio" name="objectProp" value="1"<ww:if test="objectProp == 1"> checked="checked"</ww:if>/>Submaps <select name="elecheck" multiple="multiple"><ww:iterator value="#submapList.submaps"><option value="map<ww:property value="top[0]"/>"<ww:if test="elecheck != null && elecheck.contains('map' + top[0])"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>Time</td><td><input type="radio" name="timeType" value="0"<ww:if test="timeType == null || timeType == 0"> checked="checked"</ww:if>/>Periodic <select name="timePolicy"><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getPolicy()"><option value="<ww:property value="getProperty('ID')"/>"<ww:if test="getProperty('ID') == '' + timePolicy"> selected="selected"</ww:if>><ww:property value="getProperty('description')"/></option></ww:iterator></select>
    <input type="radio" name="timeType" value="1"<ww:if test="timeType == 1"> checked="checked"</ww:if>/>From <input type="text" name="startDay" value="<ww:property value="startDay"/>"/> to <input type="text" name="endDay" value="<ww:property value="endDay"/>"/> (yyyy-MM-dd)</td></tr>
  <tr><td>Values</td><td><table border="1" cellspacing="0" cellpadding="3">
    <tr><th>Parameter</th><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getStatistics()"><th><ww:property value="getProperty('description')"/></th></ww:iterator></tr>
    <ww:iterator value="#params.paramList"><ww:set name="param" value="id"/><tr><td><ww:property value="name"/></td><ww:iterator value="@com.pelromex.mcwill.ems.common.PerfConst@getStatistics()"><td><input type="checkbox" name="selectParam" value="<ww:property value="#param"/>_<ww:property value="getProperty('ID')"/>"/></td></ww:iterator></tr></ww:iterator>
    </table></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
